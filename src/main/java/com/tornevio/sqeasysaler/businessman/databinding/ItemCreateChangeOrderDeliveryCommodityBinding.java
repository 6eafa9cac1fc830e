/*
 * Declares twenty-six named views of the item_create_change_order_delivery_commodity layout. They
 * include ImageViews, an AppCompatImageView, LinearLayout and RelativeLayout containers, plain
 * TextViews, one BLTextView and one bare View. The protected constructor takes them in
 * alphabetical field order and stores each in a final field, so a subclass must locate every view
 * and pass it in that exact sequence. Instances come from the inflate overloads, built on
 * ViewDataBinding.inflateInternal with this layout id, or from the bind overloads, built on
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used whenever no component is
 * passed.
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
import com.noober.background.view.BLTextView;

public abstract class ItemCreateChangeOrderDeliveryCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivRefuse;

  /**
   * An AppCompatImageView, so AppCompat image methods are available without a cast.
   */
  @NonNull
  public final AppCompatImageView ivRightExpense;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * llContent and rlMark are RelativeLayouts, while the other container fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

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
  public final RelativeLayout rlMark;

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
   * Typed as BLTextView from the com.noober.background library rather than a plain TextView, so
   * that library's extra API is reachable through this field.
   */
  @NonNull
  public final BLTextView tvUndo;

  /**
   * Declared only as View, so code using it gets the base View API and must cast for anything more
   * specific.
   */
  @NonNull
  public final View vMask;

  /**
   * Parameters are sorted by field name, not by layout position. A subclass that passes them out
   * of order could put one TextView's reference into another TextView's field with no compile
   * error.
   */
  protected ItemCreateChangeOrderDeliveryCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, ImageView ivRefuse,
      AppCompatImageView ivRightExpense, LinearLayout llAmount, RelativeLayout llContent,
      LinearLayout llDetail, LinearLayout llDiscount, LinearLayout llDiscountAndAmount,
      LinearLayout llExpenseType, LinearLayout llMultiple, LinearLayout llPrice,
      LinearLayout llQty, RelativeLayout rlMark, TextView tvAmount, TextView tvBarCode,
      TextView tvCommodityName, TextView tvCompare, TextView tvDiscount, TextView tvExpenseTitle,
      TextView tvExpenseTypeName, TextView tvPrice, TextView tvQty, TextView tvSaleType,
      TextView tvSpecialLabel, BLTextView tvUndo, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivRefuse = ivRefuse;
    this.ivRightExpense = ivRightExpense;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llDiscount = llDiscount;
    this.llDiscountAndAmount = llDiscountAndAmount;
    this.llExpenseType = llExpenseType;
    this.llMultiple = llMultiple;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.rlMark = rlMark;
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
    this.tvUndo = tvUndo;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemCreateChangeOrderDeliveryCommodityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root now or only given root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_create_change_order_delivery_commodity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateChangeOrderDeliveryCommodityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChangeOrderDeliveryCommodityBinding>inflateInternal(inflater, R.layout.item_create_change_order_delivery_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChangeOrderDeliveryCommodityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_create_change_order_delivery_commodity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateChangeOrderDeliveryCommodityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChangeOrderDeliveryCommodityBinding>inflateInternal(inflater, R.layout.item_create_change_order_delivery_commodity, null, false, component);
  }

  public static ItemCreateChangeOrderDeliveryCommodityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it forwards the call with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCreateChangeOrderDeliveryCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class to build for view, and the cast returns it as this
    // type.
    return (ItemCreateChangeOrderDeliveryCommodityBinding)bind(component, view, R.layout.item_create_change_order_delivery_commodity);
  }
}
