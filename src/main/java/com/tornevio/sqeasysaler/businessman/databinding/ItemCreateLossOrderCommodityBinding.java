/*
 * Declares ItemCreateLossOrderCommodityBinding, which holds ten views of the
 * item_create_loss_order_commodity layout, and gives static ways to create or attach it. The
 * inflate overloads inflate that layout, with or without a parent ViewGroup, and all of them end
 * in ViewDataBinding.inflateInternal. The bind overloads attach to a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A concrete subclass supplies the views through the protected
 * constructor.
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

/**
 * Holds one final, non-null field for each view with an id in item_create_loss_order_commodity.
 */
public abstract class ItemCreateLossOrderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivMultiplication;

  @NonNull
  public final LinearLayout llDiscountAndAmount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Subclasses pass each view already found and cast. The local field count tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ItemCreateLossOrderCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, ImageView ivMultiplication,
      LinearLayout llDiscountAndAmount, LinearLayout llPrice, LinearLayout llQty, TextView tvAmount,
      TextView tvBarCode, TextView tvCommodityName, TextView tvPrice, TextView tvQty) {
    // The parent must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivMultiplication = ivMultiplication;
    this.llDiscountAndAmount = llDiscountAndAmount;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  /**
   * root is the intended parent and may be null. attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static ItemCreateLossOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateLossOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_create_loss_order_commodity layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemCreateLossOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_loss_order_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateLossOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateLossOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is created detached.
    return ViewDataBinding.<ItemCreateLossOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_loss_order_commodity, null, false, component);
  }

  public static ItemCreateLossOrderCommodityBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateLossOrderCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class throws ClassCastException if the lookup returns a binding of another
    // type.
    return (ItemCreateLossOrderCommodityBinding)bind(component, view, R.layout.item_create_loss_order_commodity);
  }
}
