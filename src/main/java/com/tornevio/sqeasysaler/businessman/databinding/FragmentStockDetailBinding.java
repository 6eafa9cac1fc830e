/*
 * Abstract binding type for fragment_stock_detail that exposes seventeen of its views: a
 * ConstraintLayout, two ImageViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * eleven TextViews. A subclass looks the views up and casts them, and the protected constructor
 * stores them once; after that the fields never change. Instances come from the inflate overloads,
 * which all end in inflateInternal with this layout id, or from bind on an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_stock_detail.
 */
public abstract class FragmentStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBeforePrice;

  @NonNull
  public final TextView tvBeforeQty;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentQty;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the field order, which is alphabetical by id here and matches slots 1 to 17
   * in the implementation. Because eleven of them share the TextView type, passing two of them out
   * of order compiles but swaps the fields.
   */
  protected FragmentStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivGoodsPic, LinearLayout llDate,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvBarcode,
      TextView tvBeforePrice, TextView tvBeforeQty, TextView tvBrand, TextView tvCommodityName,
      TextView tvCurrentPrice, TextView tvCurrentQty, TextView tvNumber, TextView tvSelectDate,
      TextView tvStandard, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivGoodsPic = ivGoodsPic;
    this.llDate = llDate;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBarcode = tvBarcode;
    this.tvBeforePrice = tvBeforePrice;
    this.tvBeforeQty = tvBeforeQty;
    this.tvBrand = tvBrand;
    this.tvCommodityName = tvCommodityName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentQty = tvCurrentQty;
    this.tvNumber = tvNumber;
    this.tvSelectDate = tvSelectDate;
    this.tvStandard = tvStandard;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params from
    // a parent.
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, null, false, component);
  }

  public static FragmentStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_stock_detail.
    return (FragmentStockDetailBinding)bind(component, view, R.layout.fragment_stock_detail);
  }
}
