/*
 * Exposes the twenty-one child views of the item_create_sale_out_of_warehouse_product layout as
 * public final fields, so row code can set text and images without id lookups. Instances come only
 * from the static factories. inflate creates a new view tree and bind wraps an existing one, and
 * both hand this layout's resource id to ViewDataBinding, which builds the concrete subclass. That
 * subclass passes the found views into the protected constructor. Overloads without a component
 * argument forward to their deprecated siblings with DataBindingUtil's default component.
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
 * Carries view references only, with no variable setters; each field is assigned once in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCreateSaleOutOfWarehouseProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final AppCompatImageView ivRightExpense;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Its type is RelativeLayout even though the name starts like the LinearLayout fields, so the
   * view passed in must be a RelativeLayout.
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
   * Fields are filled strictly in parameter order; a caller that reorders two views of the same
   * type still compiles, but those fields then point at the wrong views.
   */
  protected ItemCreateSaleOutOfWarehouseProductBinding(Object _bindingComponent, View _root,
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
   * If attachToRoot is true the new row is added to root. If it is false and root is non-null,
   * root only provides layout params. With a null root, attachToRoot does nothing.
   */
  @NonNull
  public static ItemCreateSaleOutOfWarehouseProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateSaleOutOfWarehouseProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its root's binding, cast by the explicit
    // type argument.
    return ViewDataBinding.<ItemCreateSaleOutOfWarehouseProductBinding>inflateInternal(inflater, R.layout.item_create_sale_out_of_warehouse_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateSaleOutOfWarehouseProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateSaleOutOfWarehouseProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateSaleOutOfWarehouseProductBinding>inflateInternal(inflater, R.layout.item_create_sale_out_of_warehouse_product, null, false, component);
  }

  /**
   * Meant for the root view of a tree already inflated from this layout; the default component is
   * used.
   */
  public static ItemCreateSaleOutOfWarehouseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateSaleOutOfWarehouseProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to build; the cast narrows the
    // returned binding to this type.
    return (ItemCreateSaleOutOfWarehouseProductBinding)bind(component, view, R.layout.item_create_sale_out_of_warehouse_product);
  }
}
