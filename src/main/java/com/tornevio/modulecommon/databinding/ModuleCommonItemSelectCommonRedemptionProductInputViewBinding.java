/*
 * Declares the typed view fields of the redemption-product quantity item layout (a minus and a
 * plus image, a tag row and four text views) and static factories that produce its binding. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout resource, and the
 * bind overloads go through the library's bind for an existing view. Those without a component
 * argument supply DataBindingUtil.getDefaultComponent(), which may be null. The protected
 * constructor hands the field count to ViewDataBinding and keeps the views that a subclass has
 * already resolved.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleCommonItemSelectCommonRedemptionProductInputViewBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivMinus;

  @NonNull
  public final BLImageView ivPlus;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final TextView tvEach;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitName;

  protected ModuleCommonItemSelectCommonRedemptionProductInputViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLImageView ivMinus, BLImageView ivPlus,
      BLLinearLayout llTag, TextView tvEach, TextView tvNum, TextView tvPrice,
      TextView tvUnitName) {
    // Must run before the fields are assigned, as Java requires the super call first; the count
    // sets how many observables can be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llTag = llTag;
    this.tvEach = tvEach;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvUnitName = tvUnitName;
  }

  @NonNull
  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root,
    // the root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectCommonRedemptionProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_redemption_product_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null with false leaves the view unattached.
    return ViewDataBinding.<ModuleCommonItemSelectCommonRedemptionProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_redemption_product_input_view, null, false, component);
  }

  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectCommonRedemptionProductInputViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout resource, and the library's result is cast to this
    // type.
    return (ModuleCommonItemSelectCommonRedemptionProductInputViewBinding)bind(component, view, R.layout.module_common_item_select_common_redemption_product_input_view);
  }
}
