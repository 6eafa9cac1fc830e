/*
 * Wraps the price layout as an object with three fields: the more-prices icon ivMorePrice, its
 * container llMorePrice and the list rvPrice. The fields are set once by the protected
 * constructor. The static inflate and bind overloads are the entry points, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the others. Each
 * path ends in R.layout.module_component_select_product_price_compnent.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The price choices of the product editor with the more-prices switch.
 */
public abstract class ModuleComponentSelectProductPriceCompnentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMorePrice;

  @NonNull
  public final LinearLayout llMorePrice;

  /**
   * This class sets no adapter or layout manager on the list, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPrice;

  /**
   * The concrete subclass passes the views in this order: icon, container, list. Swapping two
   * arguments of different types would not compile, but swapping two views of the same type would.
   */
  protected ModuleComponentSelectProductPriceCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivMorePrice,
      LinearLayout llMorePrice,
      RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMorePrice = ivMorePrice;
    this.llMorePrice = llMorePrice;
    this.rvPrice = rvPrice;
  }

  /**
   * When attachToRoot is true, the tree joins root. When it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleComponentSelectProductPriceCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductPriceCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductPriceCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_price_compnent, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ModuleComponentSelectProductPriceCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductPriceCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductPriceCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_price_compnent, null, false, component);
  }

  /**
   * The given view must be the root of a price layout tree, because the result is cast to this
   * type.
   */
  public static ModuleComponentSelectProductPriceCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductPriceCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductPriceCompnentBinding)bind(component, view, R.layout.module_component_select_product_price_compnent);
  }
}
