/*
 * Gives typed access to the price and price name text views of a price cell. It also provides the
 * static methods that create the binding. Overloads without a component take DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads call ViewDataBinding with
 * the module_component_item_product_price_component_view layout id, either to inflate the cell or
 * to bind an existing view. The concrete subclass fills the two fields through the protected
 * constructor.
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
 * A price cell: price name and price.
 */
public abstract class ModuleComponentItemProductPriceComponentViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. Callers write the price text into it directly.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Companion to tvPrice. It is also final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvPriceName;

  /**
   * Price comes before price name here. The subclass's slot table must keep that order, or the
   * fields swap without any error.
   */
  protected ModuleComponentItemProductPriceComponentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvPrice,
      TextView tvPriceName) {
    // The base class is set up with the root and the observable field count before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static ModuleComponentItemProductPriceComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemProductPriceComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the cell layout. If attachToRoot is true, the cell is also added to root, and the
    // binding is returned either way.
    return ViewDataBinding.<ModuleComponentItemProductPriceComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_price_component_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemProductPriceComponentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that ends in the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemProductPriceComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned cell is free to be placed in any container.
    return ViewDataBinding.<ModuleComponentItemProductPriceComponentViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_price_component_view, null, false, component);
  }

  public static ModuleComponentItemProductPriceComponentViewBinding bind(@NonNull View view) {
    // Binds a cell view that already exists, for example one reused by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemProductPriceComponentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast is valid only if view is this layout's
    // root.
    return (ModuleComponentItemProductPriceComponentViewBinding)bind(component, view, R.layout.module_component_item_product_price_component_view);
  }
}
