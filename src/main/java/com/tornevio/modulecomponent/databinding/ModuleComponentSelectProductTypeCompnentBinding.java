/*
 * Exposes the product type list in R.layout.module_component_select_product_type_compnent as the
 * single final field rvProductType, assigned once in the protected constructor. Callers obtain an
 * instance with inflate, which creates the tree, or with bind, which wraps an existing one.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the overload that takes one.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The product type choices of the product editor.
 */
public abstract class ModuleComponentSelectProductTypeCompnentBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvProductType;

  /**
   * The concrete subclass passes the list it located by id. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ModuleComponentSelectProductTypeCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductType = rvProductType;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root is
   * unattached.
   */
  @NonNull
  public static ModuleComponentSelectProductTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductTypeCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_type_compnent, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned root has no container layout parameters.
   */
  @NonNull
  public static ModuleComponentSelectProductTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductTypeCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_type_compnent, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout's tree, because the result is cast to this
   * type.
   */
  public static ModuleComponentSelectProductTypeCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductTypeCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductTypeCompnentBinding)bind(component, view, R.layout.module_component_select_product_type_compnent);
  }
}
