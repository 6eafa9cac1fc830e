/*
 * Declares the typed view fields of a product-quantity item layout (a minus and a plus image, a
 * tag row and four text views) and the static ways to get a binding for it. Each inflate overload
 * ends in inflateInternal with this layout resource, and each bind overload ends in the library's
 * bind for a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor hands the field count to
 * ViewDataBinding and then stores the views that a subclass resolved.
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

public abstract class ModuleCommonItemSelectCommonProductInputViewBinding extends ViewDataBinding {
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

  protected ModuleCommonItemSelectCommonProductInputViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLImageView ivMinus, BLImageView ivPlus,
      BLLinearLayout llTag, TextView tvEach, TextView tvNum, TextView tvPrice,
      TextView tvUnitName) {
    // The local field count sets how many observables the binding may track, and the subclass in
    // this package passes 0.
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
  public static ModuleCommonItemSelectCommonProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectCommonProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_product_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectCommonProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonProductInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ModuleCommonItemSelectCommonProductInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_product_input_view, null, false, component);
  }

  public static ModuleCommonItemSelectCommonProductInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectCommonProductInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree was inflated from this layout resource.
    return (ModuleCommonItemSelectCommonProductInputViewBinding)bind(component, view, R.layout.module_common_item_select_common_product_input_view);
  }
}
