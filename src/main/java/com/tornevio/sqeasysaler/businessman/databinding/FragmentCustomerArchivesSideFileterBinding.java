/*
 * Declares the typed binding for fragment_customer_archives_side_fileter. It has seven public view
 * fields: a label group, date and type rows with their text, a reset row, and a confirm text.
 * Fields are set once in the constructor. The static factories inflate the layout or bind to an
 * existing view. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with this layout's id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_customer_archives_side_fileter.
 */
public abstract class FragmentCustomerArchivesSideFileterBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, matching the view id as it stands. It comes first
   * in the constructor because uppercase sorts before lowercase.
   */
  @NonNull
  public final LabelGroup SlideLabel;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order follows the field names, so SlideLabel comes first even though its slot in
   * the implementation table is 7.
   */
  protected FragmentCustomerArchivesSideFileterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelGroup SlideLabel, LinearLayout llReset, RelativeLayout rlDate, RelativeLayout rlEType,
      TextView tvDate, TextView tvEType, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SlideLabel = SlideLabel;
    this.llReset = llReset;
    this.rlDate = rlDate;
    this.rlEType = rlEType;
    this.tvDate = tvDate;
    this.tvEType = tvEType;
    this.tvSure = tvSure;
  }

  /**
   * The parent root may be null. The new root is added only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCustomerArchivesSideFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerArchivesSideFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerArchivesSideFileterBinding>inflateInternal(inflater, R.layout.fragment_customer_archives_side_fileter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerArchivesSideFileterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerArchivesSideFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerArchivesSideFileterBinding>inflateInternal(inflater, R.layout.fragment_customer_archives_side_fileter, null, false, component);
  }

  public static FragmentCustomerArchivesSideFileterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_customer_archives_side_fileter. The result of bind is
   * cast straight to this type.
   */
  @Deprecated
  public static FragmentCustomerArchivesSideFileterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerArchivesSideFileterBinding)bind(component, view, R.layout.fragment_customer_archives_side_fileter);
  }
}
