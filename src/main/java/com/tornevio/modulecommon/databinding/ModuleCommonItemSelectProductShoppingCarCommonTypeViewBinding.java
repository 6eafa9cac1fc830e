/*
 * Holds typed references to the ten views of the common-type shopping car item layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, which passes this layout's resource id to
 * ViewDataBinding. A subclass supplies the views through the protected constructor, so each field
 * is set once and never reassigned. Callers get an instance from inflate or bind before reading
 * any view field.
 */
package com.tornevio.modulecommon.databinding;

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

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract: callers receive a subclass instance from the factories below and reach the layout only
 * through the view fields declared here.
 */
public abstract class ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final BLImageView ivMinus;

  @NonNull
  public final BLImageView ivPlus;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final BLTextView tvItemDiscount;

  @NonNull
  public final TextView tvItemPTypeName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final BLTextView tvUnitName;

  /**
   * Stores each view exactly as passed. The subclass must pass arguments in this parameter order,
   * because swapping two views of the same type, such as ivMinus and ivPlus, would still compile
   * but wire up the wrong view.
   */
  protected ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivDelete, BLImageView ivMinus,
      BLImageView ivPlus, LinearLayout llHeader, BLLinearLayout llTag, BLTextView tvItemDiscount,
      TextView tvItemPTypeName, TextView tvItemPrice, TextView tvNum, BLTextView tvUnitName) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llHeader = llHeader;
    this.llTag = llTag;
    this.tvItemDiscount = tvItemDiscount;
    this.tvItemPTypeName = tvItemPTypeName;
    this.tvItemPrice = tvItemPrice;
    this.tvNum = tvNum;
    this.tvUnitName = tvUnitName;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_shopping_car_common_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This path ends in null root and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_shopping_car_common_type_view, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding)bind(component, view, R.layout.module_common_item_select_product_shopping_car_common_type_view);
  }
}
