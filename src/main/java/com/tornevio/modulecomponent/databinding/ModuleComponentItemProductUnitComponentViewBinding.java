/*
 * Gives typed access to the unit choice layout and to its one text view. The three-argument and
 * one-argument inflate methods delegate to deprecated overloads, which inflate the layout resource
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view tree that already exists.
 * The concrete subclass locates the text view and supplies it through the protected constructor,
 * the only place the field is assigned.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A unit choice.
 */
public abstract class ModuleComponentItemProductUnitComponentViewBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the same text view.
   */
  @NonNull
  public final TextView tvUnitName;

  /**
   * _localFieldCount reaches the base class as the number of observed fields to track.
   */
  protected ModuleComponentItemProductUnitComponentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitName = tvUnitName;
  }

  /**
   * Adds the default component. Because LayoutInflater attaches the tree to root when attachToRoot
   * is true, root must not be null in that case.
   */
  @NonNull
  public static ModuleComponentItemProductUnitComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns the binding that was made for it.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemProductUnitComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemProductUnitComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_unit_component_view, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root is inflated without layout params from one.
   */
  @NonNull
  public static ModuleComponentItemProductUnitComponentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemProductUnitComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemProductUnitComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_unit_component_view, null, false, component);
  }

  /**
   * Takes a tree already inflated from this layout and uses the default component.
   */
  public static ModuleComponentItemProductUnitComponentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type.
   */
  @Deprecated
  public static ModuleComponentItemProductUnitComponentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentItemProductUnitComponentViewBinding)bind(component, view, R.layout.module_component_item_product_unit_component_view);
  }
}
