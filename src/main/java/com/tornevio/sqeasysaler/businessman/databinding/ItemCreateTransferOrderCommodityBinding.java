/*
 * Provides typed, final fields for the twenty child views of the
 * item_create_transfer_order_commodity layout, so item code can set them without id lookups. The
 * static inflate and bind factories give this layout's resource id to ViewDataBinding, which
 * builds the concrete subclass, and that subclass passes the found views to the protected
 * constructor. The overloads without a component argument forward to deprecated siblings with
 * DataBindingUtil's default component. Unlike the two sale-order row types above, this one has
 * tvInKType in place of tvExpenseTitle and tvSpecialLabel, so code shared across them cannot
 * assume the same field set.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Declares view references only and no variable setters; each field is set once in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCreateTransferOrderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final AppCompatImageView ivRightExpense;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * This field is a RelativeLayout while the other ll-prefixed fields are LinearLayout, so the
   * view passed in for it must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountAndAmount;

  @NonNull
  public final LinearLayout llExpenseType;

  @NonNull
  public final LinearLayout llMultiple;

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
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpenseTypeName;

  @NonNull
  public final TextView tvInKType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSaleType;

  /**
   * Takes twenty views and assigns them by position. Views of the same type placed in the wrong
   * order still compile but end up in the wrong fields.
   */
  protected ItemCreateTransferOrderCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, AppCompatImageView ivRightExpense,
      LinearLayout llAmount, RelativeLayout llContent, LinearLayout llDiscount,
      LinearLayout llDiscountAndAmount, LinearLayout llExpenseType, LinearLayout llMultiple,
      LinearLayout llPrice, LinearLayout llQty, TextView tvAmount, TextView tvBarCode,
      TextView tvCommodityName, TextView tvCompare, TextView tvDiscount, TextView tvExpenseTypeName,
      TextView tvInKType, TextView tvPrice, TextView tvQty, TextView tvSaleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivRightExpense = ivRightExpense;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llDiscount = llDiscount;
    this.llDiscountAndAmount = llDiscountAndAmount;
    this.llExpenseType = llExpenseType;
    this.llMultiple = llMultiple;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvCompare = tvCompare;
    this.tvDiscount = tvDiscount;
    this.tvExpenseTypeName = tvExpenseTypeName;
    this.tvInKType = tvInKType;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvSaleType = tvSaleType;
  }

  /**
   * With attachToRoot true the row is added to root. With a non-null root and false, root only
   * supplies layout params. With a null root the flag has no effect.
   */
  @NonNull
  public static ItemCreateTransferOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTransferOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemCreateTransferOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_transfer_order_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateTransferOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTransferOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without layout params until the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemCreateTransferOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_transfer_order_commodity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static ItemCreateTransferOrderCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateTransferOrderCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class; the cast narrows the result to
    // this type.
    return (ItemCreateTransferOrderCommodityBinding)bind(component, view, R.layout.item_create_transfer_order_commodity);
  }
}
