/*
 * Exposes the views of the item_stock_detail layout as typed final fields: an image, a
 * LinearLayout, several TextViews, a BLTextView and a plain View. Static inflate and bind methods
 * create the binding from the layout resource or attach it to an existing view. Any overload
 * without a component uses DataBindingUtil.getDefaultComponent(). ItemStockDetailBindingImpl in
 * this document subclasses it. That subclass locates the views by id in one pass over the tree and
 * hands them to the constructor here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lyBillCode;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final BLTextView tvOrderType;

  @NonNull
  public final TextView tvOutOfStockQty;

  @NonNull
  public final TextView tvWarehousing;

  @NonNull
  public final View vCenterH;

  /**
   * The order of the arguments is part of the contract with the subclass.
   * ItemStockDetailBindingImpl passes bindings[4] first as ivArrow, then bindings[1] as
   * lyBillCode, and so on, so reordering these parameters would silently swap views of the same
   * type.
   */
  protected ItemStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout lyBillCode, TextView tvBillCode, TextView tvCostPrice,
      TextView tvDepot, BLTextView tvOrderType, TextView tvOutOfStockQty, TextView tvWarehousing,
      View vCenterH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lyBillCode = lyBillCode;
    this.tvBillCode = tvBillCode;
    this.tvCostPrice = tvCostPrice;
    this.tvDepot = tvDepot;
    this.tvOrderType = tvOrderType;
    this.tvOutOfStockQty = tvOutOfStockQty;
    this.tvWarehousing = tvWarehousing;
    this.vCenterH = vCenterH;
  }

  /**
   * With a parent, the root gets layout params that suit that parent. attachToRoot decides whether
   * the tree is also added to the parent straight away.
   */
  @NonNull
  public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailBinding>inflateInternal(inflater, R.layout.item_stock_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root therefore has no parent-derived
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailBinding>inflateInternal(inflater, R.layout.item_stock_detail, null, false, component);
  }

  /**
   * Only for a view inflated from item_stock_detail. The cast in the overload below assumes the
   * library returns this type for that layout id.
   */
  public static ItemStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockDetailBinding)bind(component, view, R.layout.item_stock_detail);
  }
}
