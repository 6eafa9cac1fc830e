/*
 * Wraps the unit layout as an object with two final fields: the list rvProductUnit and the text
 * view tvUnitDescription, both set once through the protected constructor. The static inflate
 * overloads build the tree from R.layout.module_component_select_product_unit_compnent, and the
 * bind overloads wrap a tree already built from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so each path uses the same
 * layout id.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The unit choices of the product editor.
 */
public abstract class ModuleComponentSelectProductUnitCompnentBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list, so the caller must set both before
   * any units show.
   */
  @NonNull
  public final RecyclerView rvProductUnit;

  @NonNull
  public final TextView tvUnitDescription;

  /**
   * A concrete subclass passes the list first, then the text view. _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ModuleComponentSelectProductUnitCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvProductUnit,
      TextView tvUnitDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductUnit = rvProductUnit;
    this.tvUnitDescription = tvUnitDescription;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only lends layout
   * parameters, and a null root lends none.
   */
  @NonNull
  public static ModuleComponentSelectProductUnitCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductUnitCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductUnitCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_unit_compnent, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static ModuleComponentSelectProductUnitCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductUnitCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductUnitCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_unit_compnent, null, false, component);
  }

  /**
   * The view must be the root of a unit layout tree, because the result is cast to this type.
   */
  public static ModuleComponentSelectProductUnitCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductUnitCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductUnitCompnentBinding)bind(component, view, R.layout.module_component_select_product_unit_compnent);
  }
}
