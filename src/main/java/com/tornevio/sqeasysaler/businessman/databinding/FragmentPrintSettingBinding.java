/*
 * Gives callers typed, non-null references to the views of the fragment_print_setting layout, so
 * no view is looked up by id at use time. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_print_setting.
 * The data binding library then returns the layout's concrete subclass, which fills the final
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly, so
 * all paths share the same two library calls.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that the layout-specific subclass decides how each view is found. Callers keep this
 * type and read the public fields.
 */
public abstract class FragmentPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyChoosePaperStyle;

  @NonNull
  public final LinearLayout lyChoosePrintEncodeType;

  @NonNull
  public final LinearLayout lyChoosePrintLineFeedCount;

  @NonNull
  public final LinearLayout lyChoosePrintStyle;

  @NonNull
  public final LinearLayout lyChoosePrinter;

  /**
   * Unlike the other choose entries, which are LinearLayout rows, this one is a plain TextView.
   */
  @NonNull
  public final TextView tvChoosePrintNumberOfCopes;

  @NonNull
  public final TextView tvPaperStyle;

  /**
   * Declared as BLTextView rather than TextView, so callers get that type without casting. The
   * view in the layout must be of that class, or the subclass's cast fails.
   */
  @NonNull
  public final BLTextView tvPrint;

  @NonNull
  public final TextView tvPrintEncode;

  @NonNull
  public final TextView tvPrintLineFeedCount;

  @NonNull
  public final TextView tvPrintStyle;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come in ASCII order of the field names, not in layout order;
   * lyChoosePrintStyle precedes lyChoosePrinter because 'S' sorts before 'e'. A subclass must pass
   * its views in exactly this sequence.
   */
  protected FragmentPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, LinearLayout lyChoosePaperStyle,
      LinearLayout lyChoosePrintEncodeType, LinearLayout lyChoosePrintLineFeedCount,
      LinearLayout lyChoosePrintStyle, LinearLayout lyChoosePrinter,
      TextView tvChoosePrintNumberOfCopes, TextView tvPaperStyle, BLTextView tvPrint,
      TextView tvPrintEncode, TextView tvPrintLineFeedCount, TextView tvPrintStyle,
      TextView tvPrinter, TextView tvTitle) {
    // The root, component and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.lyChoosePaperStyle = lyChoosePaperStyle;
    this.lyChoosePrintEncodeType = lyChoosePrintEncodeType;
    this.lyChoosePrintLineFeedCount = lyChoosePrintLineFeedCount;
    this.lyChoosePrintStyle = lyChoosePrintStyle;
    this.lyChoosePrinter = lyChoosePrinter;
    this.tvChoosePrintNumberOfCopes = tvChoosePrintNumberOfCopes;
    this.tvPaperStyle = tvPaperStyle;
    this.tvPrint = tvPrint;
    this.tvPrintEncode = tvPrintEncode;
    this.tvPrintLineFeedCount = tvPrintLineFeedCount;
    this.tvPrintStyle = tvPrintStyle;
    this.tvPrinter = tvPrinter;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; attachToRoot only adds the new view to a parent when root is given.
   */
  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result its static type; the object itself is the layout's
    // concrete subclass.
    return ViewDataBinding.<FragmentPrintSettingBinding>inflateInternal(inflater, R.layout.fragment_print_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply until the view is attached.
   */
  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the parentless overload above.
    return ViewDataBinding.<FragmentPrintSettingBinding>inflateInternal(inflater, R.layout.fragment_print_setting, null, false, component);
  }

  /**
   * The view must come from fragment_print_setting, because that layout id selects which binding
   * the library builds.
   */
  public static FragmentPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding.
    return (FragmentPrintSettingBinding)bind(component, view, R.layout.fragment_print_setting);
  }
}
