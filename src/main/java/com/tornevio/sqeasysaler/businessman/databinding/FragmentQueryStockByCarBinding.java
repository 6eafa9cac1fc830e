/*
 * Gives callers typed references to the eighteen views of the fragment_query_stock_by_car layout.
 * These include image and text views, a search field, and a SmartRefreshLayout alongside an
 * EmptySwipeRecyclerView. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_query_stock_by_car. The returned concrete subclass
 * assigns the final fields through the protected constructor. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQueryStockByCarBinding extends ViewDataBinding {
  /**
   * Declared as AutoSearchEditText, so callers can use that class's members without casting.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  /**
   * ivBack, ivMore and ivSearch are AppCompatImageView, while ivRight and ivScan are plain
   * ImageView. Each declared type must match the view the layout creates, or the subclass's cast
   * fails.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed BLLinearLayout, while rlSelectKType and rlTitle are RelativeLayout.
   */
  @NonNull
  public final BLLinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSelectKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as EmptySwipeRecyclerView rather than RecyclerView, so that class's own API is
   * reachable directly.
   */
  @NonNull
  public final EmptySwipeRecyclerView rvStock;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvKTypeName;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStockPType;

  @NonNull
  public final TextView tvStockQty;

  /**
   * Parameters follow ASCII order of the field names; for example, rlSearch precedes rlSelectKType
   * and tvStockAmount precedes tvStockPType. A subclass must supply its views in this order.
   */
  protected FragmentQueryStockByCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, AppCompatImageView ivBack,
      BLImageView ivCancelSearch, AppCompatImageView ivMore, ImageView ivRight, ImageView ivScan,
      AppCompatImageView ivSearch, LinearLayout llBottom, SmartRefreshLayout refreshLayout,
      BLLinearLayout rlSearch, RelativeLayout rlSelectKType, RelativeLayout rlTitle,
      EmptySwipeRecyclerView rvStock, TextView tvAsterisk, TextView tvKTypeName,
      TextView tvStockAmount, TextView tvStockPType, TextView tvStockQty) {
    // ViewDataBinding receives the root and component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rlSelectKType = rlSelectKType;
    this.rlTitle = rlTitle;
    this.rvStock = rvStock;
    this.tvAsterisk = tvAsterisk;
    this.tvKTypeName = tvKTypeName;
    this.tvStockAmount = tvStockAmount;
    this.tvStockPType = tvStockPType;
    this.tvStockQty = tvStockQty;
  }

  @NonNull
  public static FragmentQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result its static type; the object is the layout's concrete
    // subclass.
    return ViewDataBinding.<FragmentQueryStockByCarBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<FragmentQueryStockByCarBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car, null, false, component);
  }

  public static FragmentQueryStockByCarBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryStockByCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_query_stock_by_car, since that layout id selects the
    // binding. The cast narrows the general ViewDataBinding result.
    return (FragmentQueryStockByCarBinding)bind(component, view, R.layout.fragment_query_stock_by_car);
  }
}
