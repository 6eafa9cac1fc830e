/*
 * Holds final references to the views of the fragment_business_daily_report_detail layout: two
 * ImageView/RelativeLayout containers, a SmartRefreshLayout, an EmptySwipeRecyclerView and two
 * TextViews. A binding is obtained either by inflating that layout through one of the static
 * inflate overloads or by wrapping an already inflated view with bind. Every route ends in
 * ViewDataBinding with this one layout id. A subclass finds the views and passes them to the
 * protected constructor, which only stores them, so the fields stay fixed for the binding's
 * lifetime.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBusinessDailyReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleType;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields it must
   * track; the view arguments are stored unchanged.
   */
  protected FragmentBusinessDailyReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvTitleTotal,
      TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleType = tvTitleType;
  }

  @NonNull
  public static FragmentBusinessDailyReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, through the overload that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessDailyReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentBusinessDailyReportDetailBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessDailyReportDetailBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report_detail, null, false, component);
  }

  public static FragmentBusinessDailyReportDetailBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessDailyReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this type.
    return (FragmentBusinessDailyReportDetailBinding)bind(component, view, R.layout.fragment_business_daily_report_detail);
  }
}
