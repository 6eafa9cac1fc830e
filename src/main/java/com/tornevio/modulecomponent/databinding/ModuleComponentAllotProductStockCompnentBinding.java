/*
 * Exposes the two text views of the stock layout as final fields and offers static inflate and
 * bind entry points. Overloads without a component look up DataBindingUtil's default one and
 * forward to the deprecated overloads. Those overloads pass this layout's resource id on to
 * ViewDataBinding. The concrete subclass fills the fields through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ModuleComponentAllotProductStockCompnentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStockMarginTitle;
  @NonNull
  public final android.widget.TextView tvStockName;
  /**
   * The local field count goes to the base class before the views are stored. Both views are
   * assigned once and never replaced.
   */
  protected ModuleComponentAllotProductStockCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView tvStockMarginTitle,
      android.widget.TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStockMarginTitle = tvStockMarginTitle;
    this.tvStockName = tvStockName;
  }
  @NonNull
  public static ModuleComponentAllotProductStockCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotProductStockCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root is used only for
    // layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_allot_product_stock_compnent, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentAllotProductStockCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotProductStockCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<ModuleComponentAllotProductStockCompnentBinding>inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_allot_product_stock_compnent, null, false, component);
  }

  @NonNull
  public static ModuleComponentAllotProductStockCompnentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotProductStockCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the stock layout resource named here.
    return (ModuleComponentAllotProductStockCompnentBinding)bind(component, view, com.tornevio.modulecomponent.R.layout.module_component_allot_product_stock_compnent);
  }
}
