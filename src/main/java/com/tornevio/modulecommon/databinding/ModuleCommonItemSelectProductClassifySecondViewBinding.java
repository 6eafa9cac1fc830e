/*
 * Exposes typed references to the name and arrow views of a second-level category row, together
 * with static factories that inflate or bind its layout. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with one layout resource, and bind wraps a root already inflated
 * from it. The default component is used unless a caller passes a different one.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

/**
 * A second-level product category row: name and the expand arrow.
 */
public abstract class ModuleCommonItemSelectProductClassifySecondViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Arrow first, then name, matching the order in which the subclass casts its bindings slots.
   */
  protected ModuleCommonItemSelectProductClassifySecondViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivRightArrow, TextView tvClassifyName) {
    // The view fields are set only after this call, so they stay null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters to the row.
   */
  @NonNull
  public static ModuleCommonItemSelectProductClassifySecondViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifySecondViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Final step for both inflate forms; they differ only in the parent and attach values.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifySecondViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_second_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectProductClassifySecondViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifySecondViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is created detached, with no parent and no attach.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifySecondViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_second_view, null, false, component);
  }

  /**
   * Only valid for a view that is the root of this layout.
   */
  public static ModuleCommonItemSelectProductClassifySecondViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductClassifySecondViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looking up by layout id yields this binding type, which is why the cast holds.
    return (ModuleCommonItemSelectProductClassifySecondViewBinding)bind(component, view, R.layout.module_common_item_select_product_classify_second_view);
  }
}
