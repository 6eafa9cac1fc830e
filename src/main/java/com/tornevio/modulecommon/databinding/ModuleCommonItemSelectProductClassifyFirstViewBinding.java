/*
 * Exposes typed references to the icon and name views of a first-level category row, together with
 * static factories that inflate or bind its layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with one layout resource, while bind wraps an existing root from
 * that layout. Every path uses the default component unless the caller passes one.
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
 * A first-level product category row: icon and name.
 */
public abstract class ModuleCommonItemSelectProductClassifyFirstViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassifyIcon;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * The icon and then the name, filled by a subclass from fixed slots of its bindings array.
   */
  protected ModuleCommonItemSelectProductClassifyFirstViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClassifyIcon, TextView tvClassifyName) {
    // The view fields remain null for as long as the base constructor is running.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassifyIcon = ivClassifyIcon;
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * When attachToRoot is false, a non-null root still shapes the row's layout parameters.
   */
  @NonNull
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared end point for both inflate paths; only the root and attachToRoot values differ
    // between them.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifyFirstViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_first_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defaults the component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row: null parent, not attached.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifyFirstViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_first_view, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout.
   */
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductClassifyFirstViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id maps to this binding type, so casting the base result is valid.
    return (ModuleCommonItemSelectProductClassifyFirstViewBinding)bind(component, view, R.layout.module_common_item_select_product_classify_first_view);
  }
}
