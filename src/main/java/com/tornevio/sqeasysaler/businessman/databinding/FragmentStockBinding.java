/*
 * Declares the binding type for the fragment_stock layout: 26 final view fields plus static
 * factories. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_stock. Every bind overload reaches ViewDataBinding.bind with that id and casts
 * the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the two-argument forms carry no extra behaviour. The
 * protected constructor is the only place the fields are assigned, so a concrete subclass must
 * locate, cast and pass all 26 views in order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStockBinding extends ViewDataBinding {
  /**
   * Each field holds one view from the inflated tree and is never reassigned after the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout cvBottom;

  @NonNull
  public final ConstraintLayout cvFilter;

  @NonNull
  public final AutoSearchEditText etSearch;

  /**
   * A FragmentContainerView, so this tree can host a child fragment in that spot.
   */
  @NonNull
  public final FragmentContainerView fcvSide;

  @NonNull
  public final ImageView ivBack;

  /**
   * A BLImageView from the com.noober.background library, unlike the five plain ImageView fields.
   */
  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final ImageView ivPriceShort;

  @NonNull
  public final ImageView ivQtySort;

  @NonNull
  public final ImageView ivScan;

  /**
   * A BLLinearLayout, which is kept separate in type from the seven plain LinearLayout fields that
   * follow.
   */
  @NonNull
  public final BLLinearLayout lvEditSearch;

  @NonNull
  public final LinearLayout lvStockCommodity;

  @NonNull
  public final LinearLayout lvStockMoney;

  @NonNull
  public final LinearLayout lvStockQty;

  @NonNull
  public final LinearLayout lyClassify;

  @NonNull
  public final LinearLayout lyDepotSort;

  @NonNull
  public final LinearLayout lyPriceSort;

  @NonNull
  public final LinearLayout lyQtySort;

  /**
   * An EmptySwipeRecyclerView from the shared widget module. refreshLayout is the
   * SmartRefreshLayout held next to it.
   */
  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvTitle;

  /**
   * The DrawerLayout of this tree, typed so its drawer methods can be called without a cast.
   */
  @NonNull
  public final DrawerLayout sideDl;

  /**
   * Four TextView fields run from here to tvTitle, all with the same type.
   */
  @NonNull
  public final TextView tvStockMoney;

  @NonNull
  public final TextView tvStockQty;

  @NonNull
  public final TextView tvStockTypeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters mirror the field order below. Several share a type: seven LinearLayout, five
   * ImageView, four TextView and two ConstraintLayout. Passing two views of the same type in
   * swapped positions compiles but points the fields at the wrong views. _localFieldCount goes to
   * the base class as the number of observable fields it tracks.
   */
  protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvBottom, ConstraintLayout cvFilter, AutoSearchEditText etSearch,
      FragmentContainerView fcvSide, ImageView ivBack, BLImageView ivCancelSearch, ImageView ivConfig,
      ImageView ivPriceShort, ImageView ivQtySort, ImageView ivScan,
      BLLinearLayout lvEditSearch, LinearLayout lvStockCommodity, LinearLayout lvStockMoney,
      LinearLayout lvStockQty, LinearLayout lyClassify, LinearLayout lyDepotSort,
      LinearLayout lyPriceSort, LinearLayout lyQtySort, EmptySwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, RelativeLayout rvTitle, DrawerLayout sideDl,
      TextView tvStockMoney, TextView tvStockQty, TextView tvStockTypeNum, TextView tvTitle) {
    // The base constructor runs first, so the base class is set up before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottom = cvBottom;
    this.cvFilter = cvFilter;
    this.etSearch = etSearch;
    this.fcvSide = fcvSide;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivConfig = ivConfig;
    this.ivPriceShort = ivPriceShort;
    this.ivQtySort = ivQtySort;
    this.ivScan = ivScan;
    this.lvEditSearch = lvEditSearch;
    this.lvStockCommodity = lvStockCommodity;
    this.lvStockMoney = lvStockMoney;
    this.lvStockQty = lvStockQty;
    this.lyClassify = lyClassify;
    this.lyDepotSort = lyDepotSort;
    this.lyPriceSort = lyPriceSort;
    this.lyQtySort = lyQtySort;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvTitle = rvTitle;
    this.sideDl = sideDl;
    this.tvStockMoney = tvStockMoney;
    this.tvStockQty = tvStockQty;
    this.tvStockTypeNum = tvStockTypeNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the end point of the attaching inflate overloads. Only the component argument
    // varies.
    return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the tree is built detached, with no parent layout
    // params.
    return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, null, false, component);
  }

  public static FragmentStockBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated fragment_stock tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which this cast narrows to
    // FragmentStockBinding.
    return (FragmentStockBinding)bind(component, view, R.layout.fragment_stock);
  }
}
