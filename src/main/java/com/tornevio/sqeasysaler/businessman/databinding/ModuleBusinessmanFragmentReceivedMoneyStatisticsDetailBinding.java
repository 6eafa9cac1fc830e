/*
 * Gives typed access to six views of the received money statistics detail layout: a back
 * ImageView, a title RelativeLayout with two TextViews, a SmartRefreshLayout and a RecyclerView.
 * The binding is built by inflating that layout through ViewDataBinding.inflateInternal or by
 * wrapping an existing view through ViewDataBinding.bind, both keyed by the same layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The view
 * fields are assigned once in the constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass finds the six views and hands them to the constructor.
 */
public abstract class ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Parameters are sorted by field name; a subclass that passes two views of the same type in
   * swapped order, such as tvTitleTotal and tvTitleType, compiles but leaves each field pointing
   * at the other view.
   */
  protected ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, RecyclerView rv, TextView tvTitleTotal, TextView tvTitleType) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleType = tvTitleType;
  }

  @NonNull
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_received_money_statistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent layout parameters until
    // the caller adds it.
    return ViewDataBinding.<ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_received_money_statistics_detail, null, false, component);
  }

  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding bind(
      @NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds, and the cast relies on that class
    // being this type.
    return (ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding)bind(component, view, R.layout.module_businessman_fragment_received_money_statistics_detail);
  }
}
