/*
 * Gives typed, final access to the child views of the item_create_sale_order_commodity layout, so
 * item code can fill them in directly instead of looking each one up by id. The class is abstract.
 * The static inflate and bind factories pass this layout's resource id to ViewDataBinding, which
 * builds the concrete subclass, and that subclass hands the found views to the protected
 * constructor. Each overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil's default component, so every path ends in inflateInternal or the base bind.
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
 * Holds twenty-one view references and declares no variable setters; each field is assigned once
 * in the constructor and never changed.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCreateSaleOrderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final AppCompatImageView ivRightExpense;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Typed RelativeLayout, unlike the other ll-prefixed fields, so the view passed in for it must
   * be of that class.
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
  public final TextView tvExpenseTitle;

  @NonNull
  public final TextView tvExpenseTypeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSpecialLabel;

  /**
   * Views are matched to fields purely by position, so callers must pass them in exactly this
   * order; swapping two views of the same type would compile but fill the wrong fields.
   */
  protected ItemCreateSaleOrderCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, AppCompatImageView ivRightExpense,
      LinearLayout llAmount, RelativeLayout llContent, LinearLayout llDiscount,
      LinearLayout llDiscountAndAmount, LinearLayout llExpenseType, LinearLayout llMultiple,
      LinearLayout llPrice, LinearLayout llQty, TextView tvAmount, TextView tvBarCode,
      TextView tvCommodityName, TextView tvCompare, TextView tvDiscount, TextView tvExpenseTitle,
      TextView tvExpenseTypeName, TextView tvPrice, TextView tvQty, TextView tvSaleType,
      TextView tvSpecialLabel) {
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
    this.tvExpenseTitle = tvExpenseTitle;
    this.tvExpenseTypeName = tvExpenseTypeName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvSaleType = tvSaleType;
    this.tvSpecialLabel = tvSpecialLabel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with a non-null root and false, root
   * only supplies layout params, and with a null root attachToRoot has no effect.
   */
  @NonNull
  public static ItemCreateSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemCreateSaleOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_sale_order_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCreateSaleOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_sale_order_commodity, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout; the default component is
   * used.
   */
  public static ItemCreateSaleOrderCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateSaleOrderCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this layout; the cast narrows
    // its result to this type.
    return (ItemCreateSaleOrderCommodityBinding)bind(component, view, R.layout.item_create_sale_order_commodity);
  }
}
