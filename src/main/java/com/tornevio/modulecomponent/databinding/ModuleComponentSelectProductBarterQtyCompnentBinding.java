/*
 * Holds five views of layout module_component_select_product_barter_qty_compnent as public final
 * fields: a BLLinearLayout, a LinearLayout and three TextViews. Static factories inflate the
 * layout or bind a view already inflated from it. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with that single layout id, and the shorter overloads
 * fill in DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleComponentSelectProductBarterQtyCompnentBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llQty;

  @NonNull
  public final LinearLayout llQtyAndPriceAndAmount;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStockMargin;

  @NonNull
  public final TextView tvStockMarginTitle;

  /**
   * Parameters follow alphabetical field order, and each view is stored once in a final field, so
   * the references never change for the life of the binding.
   */
  protected ModuleComponentSelectProductBarterQtyCompnentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLLinearLayout llQty, LinearLayout llQtyAndPriceAndAmount,
      TextView tvQty, TextView tvStockMargin, TextView tvStockMarginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQty = llQty;
    this.llQtyAndPriceAndAmount = llQtyAndPriceAndAmount;
    this.tvQty = tvQty;
    this.tvStockMargin = tvStockMargin;
    this.tvStockMarginTitle = tvStockMarginTitle;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; otherwise a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument passes through to inflateInternal untouched, and null is accepted.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductBarterQtyCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_barter_qty_compnent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation, but with an explicit component in place of the default.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductBarterQtyCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_barter_qty_compnent, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree, using the default component.
   */
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentSelectProductBarterQtyCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from this layout id, so the view passed in must
    // have been inflated from this layout for the cast to hold.
    return (ModuleComponentSelectProductBarterQtyCompnentBinding)bind(component, view, R.layout.module_component_select_product_barter_qty_compnent);
  }
}
