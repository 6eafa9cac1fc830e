/*
 * Gives typed access to the views of the person today overview layout, and builds that binding
 * either by inflating the layout or by wrapping a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each keyed by the same layout resource id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The view fields are set once in the
 * constructor and never reassigned, so callers read them directly after creation.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;

/**
 * Abstract because a subclass has to locate the views;
 * ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl in this package is that subclass, and
 * callers only see the fields declared here.
 */
public abstract class ModuleBusinessmanFragmentPersonTodayOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTodayOverQuestion;

  @NonNull
  public final ImageView ivTodayOverViewPreview;

  @NonNull
  public final BLRelativeLayout rlTodayOverview;

  @NonNull
  public final TextView tvMaoRi;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleVisitsMoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTodayOverViewTitle;

  @NonNull
  public final View vTodayOverViewCenter;

  @NonNull
  public final View vTodayOverViewIcon;

  /**
   * Keeps each view the subclass located. Parameters are sorted by field name, so a subclass must
   * pass its views in exactly this order or a field ends up holding the wrong view of the same
   * type.
   */
  protected ModuleBusinessmanFragmentPersonTodayOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTodayOverQuestion, ImageView ivTodayOverViewPreview,
      BLRelativeLayout rlTodayOverview, TextView tvMaoRi, TextView tvReceiveMoney,
      TextView tvReturnAmount, TextView tvSaleAmount, TextView tvSaleVisitsMoney, TextView tvSales,
      TextView tvTodayOverViewTitle, View vTodayOverViewCenter, View vTodayOverViewIcon) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTodayOverQuestion = ivTodayOverQuestion;
    this.ivTodayOverViewPreview = ivTodayOverViewPreview;
    this.rlTodayOverview = rlTodayOverview;
    this.tvMaoRi = tvMaoRi;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvReturnAmount = tvReturnAmount;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleVisitsMoney = tvSaleVisitsMoney;
    this.tvSales = tvSales;
    this.tvTodayOverViewTitle = tvTodayOverViewTitle;
    this.vTodayOverViewCenter = vTodayOverViewCenter;
    this.vTodayOverViewIcon = vTodayOverViewIcon;
  }

  @NonNull
  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ModuleBusinessmanFragmentPersonTodayOverviewBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_person_today_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view carries no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<ModuleBusinessmanFragmentPersonTodayOverviewBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_person_today_overview, null, false, component);
  }

  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as the view a fragment created itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentPersonTodayOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on that
    // class being this type.
    return (ModuleBusinessmanFragmentPersonTodayOverviewBinding)bind(component, view, R.layout.module_businessman_fragment_person_today_overview);
  }
}
