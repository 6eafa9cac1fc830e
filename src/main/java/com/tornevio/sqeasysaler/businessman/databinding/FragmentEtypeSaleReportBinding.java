/*
 * Declares a typed holder for the views of the fragment_etype_sale_report layout, with one public
 * final field for each view that has an id. Callers get an instance from the static inflate
 * methods, which build the view tree from the layout, or from bind, which wraps a tree already
 * inflated from it. Both paths go through ViewDataBinding and return the concrete subclass
 * registered for this layout. The constructor sets every field once and nothing reassigns them, so
 * they stay valid for the life of the binding.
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
 * Abstract, so code obtains an instance only through inflate or bind, which choose the concrete
 * subclass for this layout; each non-null field holds the view with the matching id.
 */
public abstract class FragmentEtypeSaleReportBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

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
   * Arguments are positional and must arrive in exactly this order. Many share a type, such as the
   * eleven TextViews, so a subclass that swaps two of them still compiles but wires the wrong view
   * to a field. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentEtypeSaleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, DrawerLayout drawerLayout, AutoSearchEditText etSearch,
      ImageView ivBack, BLImageView ivCancelSearch, ImageView ivFilter, ImageView ivSearch,
      ImageView ivSelectDate, ImageView ivSetting, ImageView ivSort, LinearLayout llDate,
      LinearLayout llFilter, LinearLayout llSearch, LinearLayout llSort, EmptySwipeRecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rlFilter, RelativeLayout rlSearch,
      RelativeLayout rlTitle, TextView tvCancel, TextView tvFilterName, TextView tvProfit,
      TextView tvProfitRate, TextView tvReturnAmount, TextView tvReturnRate, TextView tvSaleAmount,
      TextView tvSaleType, TextView tvSelectDate, TextView tvSortName) {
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
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentEtypeSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_etype_sale_report and passes the tree to the
   * binding machinery, which returns this layout's subclass; the component is passed along
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentEtypeSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEtypeSaleReportBinding>inflateInternal(inflater, R.layout.fragment_etype_sale_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentEtypeSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentEtypeSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEtypeSaleReportBinding>inflateInternal(inflater, R.layout.fragment_etype_sale_report, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one handed to a fragment after
   * inflation; no new views are created.
   */
  public static FragmentEtypeSaleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEtypeSaleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_etype_sale_report; a view from another layout
    // does not yield this type.
    return (FragmentEtypeSaleReportBinding)bind(component, view, R.layout.fragment_etype_sale_report);
  }
}
