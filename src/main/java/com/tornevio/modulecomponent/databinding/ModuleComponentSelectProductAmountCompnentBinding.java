/*
 * Exposes twenty views of layout module_component_select_product_amount_compnent as public final
 * fields: two CheckBoxes, two ImageViews, six BLLinearLayouts, two LinearLayouts and eight
 * TextViews. Static factories either inflate the layout or bind a view already inflated from it,
 * and all of them share that one layout id. The inflate overloads differ only in whether a parent
 * and attach flag are given and whether the caller supplies a component. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleComponentSelectProductAmountCompnentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEnableDiscount;

  @NonNull
  public final CheckBox cbEnablePriceConversion;

  @NonNull
  public final ImageView ivEqual;

  @NonNull
  public final ImageView ivMultiple;

  /**
   * The declared field types must match the layout's elements. The subclass casts each mapped view
   * to these types, so a mismatch, such as a plain LinearLayout where BLLinearLayout is declared,
   * throws ClassCastException when the binding is built.
   */
  @NonNull
  public final BLLinearLayout llAmount;

  @NonNull
  public final BLLinearLayout llDiscount;

  @NonNull
  public final BLLinearLayout llDiscountAmount;

  /**
   * llDiscountInfo and llQtyAndPriceAndAmount are typed as plain LinearLayout, unlike the six
   * BLLinearLayout fields beside them.
   */
  @NonNull
  public final LinearLayout llDiscountInfo;

  @NonNull
  public final BLLinearLayout llDiscountPrice;

  @NonNull
  public final BLLinearLayout llPrice;

  @NonNull
  public final BLLinearLayout llQty;

  @NonNull
  public final LinearLayout llQtyAndPriceAndAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStockMargin;

  @NonNull
  public final TextView tvStockMarginTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. For example, cbEnableDiscount
   * is first here, but the subclass takes it from slot 4 of its mapped array. Each view is stored
   * once, so the references never change after construction.
   */
  protected ModuleComponentSelectProductAmountCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEnableDiscount, CheckBox cbEnablePriceConversion,
      ImageView ivEqual, ImageView ivMultiple, BLLinearLayout llAmount, BLLinearLayout llDiscount,
      BLLinearLayout llDiscountAmount, LinearLayout llDiscountInfo, BLLinearLayout llDiscountPrice,
      BLLinearLayout llPrice, BLLinearLayout llQty, LinearLayout llQtyAndPriceAndAmount,
      TextView tvAmount, TextView tvDiscount, TextView tvDiscountAmount, TextView tvDiscountPrice,
      TextView tvPrice, TextView tvQty, TextView tvStockMargin, TextView tvStockMarginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnableDiscount = cbEnableDiscount;
    this.cbEnablePriceConversion = cbEnablePriceConversion;
    this.ivEqual = ivEqual;
    this.ivMultiple = ivMultiple;
    this.llAmount = llAmount;
    this.llDiscount = llDiscount;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountInfo = llDiscountInfo;
    this.llDiscountPrice = llDiscountPrice;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.llQtyAndPriceAndAmount = llQtyAndPriceAndAmount;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStockMargin = tvStockMargin;
    this.tvStockMarginTitle = tvStockMarginTitle;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout params; with true, the inflated tree is added to root.
   */
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the caller's component, null allowed, directly to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductAmountCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_amount_compnent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so getRoot() must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductAmountCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_amount_compnent, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree.
   */
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductAmountCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so the cast only holds for a view
    // inflated from this layout.
    return (ModuleComponentSelectProductAmountCompnentBinding)bind(component, view, R.layout.module_component_select_product_amount_compnent);
  }
}
