/*
 * Holds typed references to the views of the fragment_sale_report_detail layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. All factories
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sale_report_detail. The concrete subclass passes each view through the
 * protected constructor, which stores it in a final field. Callers use those fields in place of
 * lookups by id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Abstract so that FragmentSaleReportDetailBindingImpl can fill the fields from its mapped view
 * array.
 */
public abstract class FragmentSaleReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * Root of the layout; the subclass passes slot 0, the slot mapBindings keeps for the root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the subclass's cast of slot 11 needs
   * that class or a subclass in the layout.
   */
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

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
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSaleNumTotal;

  @NonNull
  public final TextView tvSaleProfit;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Held as a plain View, so the subclass's cast of slot 20 accepts any view type.
   */
  @NonNull
  public final View vLine;

  /**
   * _localFieldCount counts observable fields to track, and the subclass passes 0. View arguments
   * follow field order, so a new view needs this signature and the subclass call changed together.
   */
  protected FragmentSaleReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, DrawerLayout drawerLayout,
      AutoSearchEditText etSearch, FrameLayout flContainer, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivFilter, AppCompatImageView ivSearch,
      ImageView ivSetting, LinearLayout llDate, LinearLayout llFilter, LinearLayout llSearch,
      LinearLayout llSort, EmptySwipeRecyclerView recycler, SmartRefreshLayout refresh,
      RelativeLayout rlBottom, RelativeLayout rlFilter, RelativeLayout rlSearch,
      RelativeLayout rlTitle, TextView tvCancel, TextView tvFilter, TextView tvSaleNumTotal,
      TextView tvSaleProfit, TextView tvSelectDate, TextView tvTotal, TextView tvTotalQty,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvSaleNumTotal = tvSaleNumTotal;
    this.tvSaleProfit = tvSaleProfit;
    this.tvSelectDate = tvSelectDate;
    this.tvTotal = tvTotal;
    this.tvTotalQty = tvTotalQty;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentSaleReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached and gets no
    // LayoutParams from a parent.
    return ViewDataBinding.<FragmentSaleReportDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_report_detail, null, false, component);
  }

  @NonNull
  public static FragmentSaleReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent with attachToRoot false sizes the root from that parent's LayoutParams
    // without adding it; true also adds the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only sets the
    // return type.
    return ViewDataBinding.<FragmentSaleReportDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleReportDetailBinding bind(@NonNull View view) {
    // Inflates nothing; the view must be the root of a fragment_sale_report_detail layout that was
    // inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this class's own layout id.
    return (FragmentSaleReportDetailBinding)bind(component, view, R.layout.fragment_sale_report_detail);
  }
}
