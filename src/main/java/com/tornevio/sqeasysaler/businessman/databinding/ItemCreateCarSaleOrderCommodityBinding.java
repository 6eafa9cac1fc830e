/*
 * Declares twenty-one named views of the item_create_car_sale_order_commodity layout: two image
 * views, nine container layouts and eleven TextViews, so code can set them directly. Every field
 * is final and assigned once in the protected constructor. Its parameters follow alphabetical
 * field order, and a subclass resolves the actual views and passes them in that order. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in wherever no
 * component is given.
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

public abstract class ItemCreateCarSaleOrderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  /**
   * Typed as AppCompatImageView, the only view in this binding from the AppCompat library.
   */
  @NonNull
  public final AppCompatImageView ivRightExpense;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * llContent is a RelativeLayout, while the other ll fields are LinearLayouts.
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
   * Parameter order is alphabetical by field name, not layout order, and
   * ItemCreateCarSaleOrderCommodityBindingImpl passes its array entries by position. Adding a view
   * means inserting a parameter at its sorted place and updating that call too. Otherwise
   * same-typed views, such as the eleven TextViews, end up in the wrong fields.
   */
  protected ItemCreateCarSaleOrderCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, AppCompatImageView ivRightExpense,
      LinearLayout llAmount, RelativeLayout llContent, LinearLayout llDiscount,
      LinearLayout llDiscountAndAmount, LinearLayout llExpenseType, LinearLayout llMultiple,
      LinearLayout llPrice, LinearLayout llQty, TextView tvAmount, TextView tvBarCode,
      TextView tvCommodityName, TextView tvCompare, TextView tvDiscount, TextView tvExpenseTitle,
      TextView tvExpenseTypeName, TextView tvPrice, TextView tvQty, TextView tvSaleType,
      TextView tvSpecialLabel) {
    // Java requires the superclass to receive the component, the root and the local field count
    // before any view is stored.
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

  @NonNull
  public static ItemCreateCarSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout parameters but is not added; true adds
    // it to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_create_car_sale_order_commodity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCarSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCarSaleOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_car_sale_order_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateCarSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so the top view gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_create_car_sale_order_commodity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCarSaleOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCarSaleOrderCommodityBinding>inflateInternal(inflater, R.layout.item_create_car_sale_order_commodity, null, false, component);
  }

  public static ItemCreateCarSaleOrderCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCreateCarSaleOrderCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the cast narrows it to this
    // abstract type.
    return (ItemCreateCarSaleOrderCommodityBinding)bind(component, view, R.layout.item_create_car_sale_order_commodity);
  }
}
