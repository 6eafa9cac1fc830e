/*
 * Holds typed references to the views of the fragment_sale_report layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sale_report. The concrete subclass fills the final fields through the
 * protected constructor. Callers then read the fields directly instead of looking views up by id;
 * each field is assigned once and never changes afterwards.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a concrete subclass supplies the views; FragmentSaleReportBindingImpl passes
 * one slot of its mapped view array for each constructor argument.
 */
public abstract class FragmentSaleReportBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * The layout's root view: the subclass passes slot 0 of the mapped array, which is the slot kept
   * for the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitRate;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSortName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Views arrive in the order the fields are declared, so adding a view means changing
   * this signature and the subclass's call together.
   */
  protected FragmentSaleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, DrawerLayout drawerLayout, AutoSearchEditText etSearch,
      ImageView ivBack, BLImageView ivCancelSearch, ImageView ivFilter, ImageView ivSearch,
      ImageView ivSelectDate, ImageView ivSetting, ImageView ivSort, LinearLayout llDate,
      LinearLayout llFilter, LinearLayout llSearch, LinearLayout llSort,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rlFilter,
      RelativeLayout rlSearch, RelativeLayout rlTitle, TextView tvCancel, TextView tvFilterName,
      TextView tvProfit, TextView tvProfitRate, TextView tvReturnAmount, TextView tvReturnRate,
      TextView tvSaleAmount, TextView tvSaleType, TextView tvSelectDate, TextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSelectDate = ivSelectDate;
    this.ivSetting = ivSetting;
    this.ivSort = ivSort;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvFilterName = tvFilterName;
    this.tvProfit = tvProfit;
    this.tvProfitRate = tvProfitRate;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnRate = tvReturnRate;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleType = tvSaleType;
    this.tvSelectDate = tvSelectDate;
    this.tvSortName = tvSortName;
  }

  /**
   * DataBindingUtil's default component is null unless the app registered one, so this usually
   * binds with no component.
   */
  @NonNull
  public static FragmentSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflater no parent to build LayoutParams
    // from, so the root comes back detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentSaleReportBinding>inflateInternal(inflater, R.layout.fragment_sale_report, null, false, component);
  }

  @NonNull
  public static FragmentSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent with attachToRoot false lets the root get LayoutParams from that
    // parent without being added to it. With true the root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentSaleReportBinding>inflateInternal(inflater, R.layout.fragment_sale_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleReportBinding bind(@NonNull View view) {
    // Inflates nothing: the view must already come from fragment_sale_report, for example the root
    // a fragment created earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's static bind resolves the binding for this layout id; the cast holds only
    // because the id is this class's own layout.
    return (FragmentSaleReportBinding)bind(component, view, R.layout.fragment_sale_report);
  }
}
