/*
 * Gives typed access to the views of the item_replenish_order_detail_product layout. Callers
 * create it with the inflate overloads or attach it to an existing view with the bind overloads.
 * ViewDataBinding returns a concrete subclass, which hands each found view to the protected
 * constructor, where the fields are fixed once.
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

/**
 * Abstract; instances come from the static factories below, which return a subclass built for the
 * product layout.
 */
public abstract class ItemReplenishOrderDetailProductBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, holding the view located in the layout for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivExcStatus;

  @NonNull
  public final LinearLayout lvCommodityName;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final BLTextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vMask;

  /**
   * Views must be passed in this exact parameter order; a reorder not matched in the subclass call
   * would misassign fields or throw a ClassCastException where the types differ.
   */
  protected ItemReplenishOrderDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, ImageView ivExcStatus,
      LinearLayout lvCommodityName, LinearLayout rlPrice, LinearLayout rvRoot, TextView tvAmount,
      TextView tvBarCode, TextView tvCommodityName, TextView tvCompare, TextView tvDiscount,
      TextView tvPrice, TextView tvQty, TextView tvRemark, BLTextView tvType, View v1, View vCenter,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivExcStatus = ivExcStatus;
    this.lvCommodityName = lvCommodityName;
    this.rlPrice = rlPrice;
    this.rvRoot = rvRoot;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvCompare = tvCompare;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.v1 = v1;
    this.vCenter = vCenter;
    this.vMask = vMask;
  }

  /**
   * Supplies the default binding component. attachToRoot decides whether the new tree is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ItemReplenishOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the product layout id to inflateInternal, which inflates it and returns the binding for
   * the root view.
   */
  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplenishOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_product, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is detached and gets no container-generated layout parameters, so the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static ItemReplenishOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, backing the single-argument form.
    return ViewDataBinding.<ItemReplenishOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_product, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static ItemReplenishOrderDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplenishOrderDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup uses the product layout id and returns a general binding, so it is cast to
    // this type.
    return (ItemReplenishOrderDetailProductBinding)bind(component, view, R.layout.item_replenish_order_detail_product);
  }
}
