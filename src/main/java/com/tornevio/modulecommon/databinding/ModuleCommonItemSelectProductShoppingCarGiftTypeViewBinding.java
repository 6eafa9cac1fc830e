/*
 * Holds typed references to the ten views of the gift-type shopping car item layout, with static
 * factories that inflate that layout or wrap an existing view. Its structure matches the
 * common-type binding, except that a tvProductTypeName label takes the place of the discount
 * label. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the overload that names the layout resource. The protected constructor is the only
 * place the view fields are assigned, so they stay fixed for the binding's lifetime.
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
 * Abstract: instances come only from the factories below, and callers use the public view fields.
 */
public abstract class ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding extends ViewDataBinding {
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
  public final TextView tvItemPTypeName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * Occupies the position that tvItemDiscount holds in the common-type binding, so code shared by
   * both item types must not assume that label exists here.
   */
  @NonNull
  public final BLTextView tvProductTypeName;

  @NonNull
  public final BLTextView tvUnitName;

  /**
   * Arguments are assigned by position. tvProductTypeName and tvUnitName are both BLTextView, so
   * swapping them in a caller would compile yet show text in the wrong place.
   */
  protected ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivDelete, BLImageView ivMinus,
      BLImageView ivPlus, LinearLayout llHeader, BLLinearLayout llTag, TextView tvItemPTypeName,
      TextView tvItemPrice, TextView tvNum, BLTextView tvProductTypeName, BLTextView tvUnitName) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llHeader = llHeader;
    this.llTag = llTag;
    this.tvItemPTypeName = tvItemPTypeName;
    this.tvItemPrice = tvItemPrice;
    this.tvNum = tvNum;
    this.tvProductTypeName = tvProductTypeName;
    this.tvUnitName = tvUnitName;
  }

  /**
   * attachToRoot decides whether the inflated view joins root immediately or root only supplies
   * layout parameters.
   */
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument ties the inflated result to this binding type.
    return ViewDataBinding.<ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_shopping_car_gift_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The two-argument overload passes null root and false, so the caller must place the returned
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_shopping_car_gift_type_view, null, false, component);
  }

  /**
   * Use this when the view was already inflated, for example by a list adapter, instead of
   * inflating again.
   */
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the gift-type layout.
    return (ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding)bind(component, view, R.layout.module_common_item_select_product_shopping_car_gift_type_view);
  }
}
