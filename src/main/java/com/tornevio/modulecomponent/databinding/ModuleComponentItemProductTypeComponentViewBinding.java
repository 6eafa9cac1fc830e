/*
 * Gives typed access to the product type choice layout and to its single text view. The
 * three-argument and one-argument inflate calls delegate to the deprecated overloads. Those
 * overloads inflate the layout resource through ViewDataBinding.inflateInternal, while bind wraps
 * a tree that has already been inflated. The concrete subclass finds the text view and hands it to
 * the protected constructor, which is the one place the field is set.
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
 * A product type choice.
 */
public abstract class ModuleComponentItemProductTypeComponentViewBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it refers to the same view for as long as the
   * binding lives.
   */
  @NonNull
  public final TextView tvTypeName;

  /**
   * The data binding library forwards _localFieldCount to the base class as the count of observed
   * fields.
   */
  protected ModuleComponentItemProductTypeComponentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
  }

  /**
   * Uses the default component. If attachToRoot is true, LayoutInflater adds the tree to root, so
   * root must then be non-null.
   */
  @NonNull
  public static ModuleComponentItemProductTypeComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemProductTypeComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemProductTypeComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_type_component_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root receives no layout params from one.
   */
  @NonNull
  public static ModuleComponentItemProductTypeComponentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemProductTypeComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemProductTypeComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_type_component_view, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static ModuleComponentItemProductTypeComponentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base class result to this binding type.
   */
  @Deprecated
  public static ModuleComponentItemProductTypeComponentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentItemProductTypeComponentViewBinding)bind(component, view, R.layout.module_component_item_product_type_component_view);
  }
}
