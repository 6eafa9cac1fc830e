/*
 * Gives typed access to the return type list in
 * R.layout.module_component_select_product_return_type_compnent through the single final field
 * rvProductReturnType, which the protected constructor sets. Instances come from the static
 * inflate overloads, which build the tree, or from bind, which wraps an inflated tree. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate.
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
 * The return type choices of the product editor.
 */
public abstract class ModuleComponentSelectProductReturnTypeCompnentBinding extends ViewDataBinding {
  /**
   * This class gives the list no adapter or layout manager, so the caller must set both before any
   * items show.
   */
  @NonNull
  public final RecyclerView rvProductReturnType;

  /**
   * A concrete subclass passes the view it found under the matching id. _localFieldCount is the
   * number of observable fields the base class watches.
   */
  protected ModuleComponentSelectProductReturnTypeCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvProductReturnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductReturnType = rvProductReturnType;
  }

  /**
   * With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleComponentSelectProductReturnTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductReturnTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductReturnTypeCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_return_type_compnent, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the caller must attach and size the returned root.
   */
  @NonNull
  public static ModuleComponentSelectProductReturnTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductReturnTypeCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductReturnTypeCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_return_type_compnent, null, false, component);
  }

  /**
   * The view must be the root of a return type layout tree, because the result is cast to this
   * type.
   */
  public static ModuleComponentSelectProductReturnTypeCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductReturnTypeCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductReturnTypeCompnentBinding)bind(component, view, R.layout.module_component_select_product_return_type_compnent);
  }
}
