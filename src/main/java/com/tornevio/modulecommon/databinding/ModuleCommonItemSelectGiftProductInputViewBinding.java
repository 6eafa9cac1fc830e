/*
 * Declares the typed view fields of a gift-product quantity item layout and the static factories
 * for its binding. Besides the minus and plus images, the tag row and the price, each, unit and
 * number texts, it adds a gift sign text. The inflate overloads end in inflateInternal with this
 * layout resource, and the bind overloads end in the library's bind for an inflated view. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The protected constructor passes
 * the field count up and keeps the eight resolved views.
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
import com.noober.background.view.BLTextView;

public abstract class ModuleCommonItemSelectGiftProductInputViewBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivMinus;

  @NonNull
  public final BLImageView ivPlus;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final TextView tvEach;

  /**
   * Typed as BLTextView rather than TextView, so a subclass must pass that view type.
   */
  @NonNull
  public final BLTextView tvGiftSign;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitName;

  protected ModuleCommonItemSelectGiftProductInputViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLImageView ivMinus, BLImageView ivPlus,
      BLLinearLayout llTag, TextView tvEach, BLTextView tvGiftSign, TextView tvNum,
      TextView tvPrice, TextView tvUnitName) {
    // Runs first, as Java requires; the count is how many observables the binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llTag = llTag;
    this.tvEach = tvEach;
    this.tvGiftSign = tvGiftSign;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvUnitName = tvUnitName;
  }

  @NonNull
  public static ModuleCommonItemSelectGiftProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the component through DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectGiftProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectGiftProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_gift_product_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectGiftProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectGiftProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ModuleCommonItemSelectGiftProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_gift_product_input_view, null, false, component);
  }

  public static ModuleCommonItemSelectGiftProductInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectGiftProductInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout; the library's result is cast to this type.
    return (ModuleCommonItemSelectGiftProductInputViewBinding)bind(component, view, R.layout.module_common_item_select_gift_product_input_view);
  }
}
