/*
 * Gives typed access to the eleven views of the amount layout, including three image views, three
 * background linear layouts and five text views. Every reference is final and comes from the
 * concrete subclass through the protected constructor. Instances are obtained only through the
 * static inflate and bind methods. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ModuleComponentAllotSelectProductAmountCompnentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEqual;
  @NonNull
  public final android.widget.ImageView ivMultiple;
  @NonNull
  public final com.noober.background.view.BLLinearLayout llAmount;
  @NonNull
  public final com.noober.background.view.BLLinearLayout llPrice;
  @NonNull
  public final com.noober.background.view.BLLinearLayout llQty;
  @NonNull
  public final android.widget.LinearLayout llQtyAndPriceAndAmount;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvQty;
  @NonNull
  public final android.widget.TextView tvStockMargin;
  @NonNull
  public final android.widget.TextView tvStockMarginTitle;
  /**
   * The parameter order here, which is the same as the field order, is what the subclass must
   * follow when it passes views read from its slot array. The local field count goes to the base
   * class before any view is stored.
   */
  protected ModuleComponentAllotSelectProductAmountCompnentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.ImageView ivEqual,
      android.widget.ImageView ivMultiple, com.noober.background.view.BLLinearLayout llAmount,
      com.noober.background.view.BLLinearLayout llPrice,
      com.noober.background.view.BLLinearLayout llQty,
      android.widget.LinearLayout llQtyAndPriceAndAmount, android.widget.TextView tvAmount,
      android.widget.TextView tvPrice, android.widget.TextView tvQty,
      android.widget.TextView tvStockMargin, android.widget.TextView tvStockMarginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEqual = ivEqual;
    this.ivMultiple = ivMultiple;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.llQtyAndPriceAndAmount = llQtyAndPriceAndAmount;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStockMargin = tvStockMargin;
    this.tvStockMarginTitle = tvStockMarginTitle;
  }
  @NonNull
  public static ModuleComponentAllotSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and passes it, along with root and attachToRoot,
    // to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false uses root only to build layout
    // parameters, and a null root supplies none.
    return androidx.databinding.ViewDataBinding.inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_allot_select_product_amount_compnent, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentAllotSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fetches the default component and passes it to the two-argument overload below, which
    // inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without parent
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<ModuleComponentAllotSelectProductAmountCompnentBinding>inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_allot_select_product_amount_compnent, null, false, component);
  }

  @NonNull
  public static ModuleComponentAllotSelectProductAmountCompnentBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAllotSelectProductAmountCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this amount layout resource.
    return (ModuleComponentAllotSelectProductAmountCompnentBinding)bind(component, view, com.tornevio.modulecomponent.R.layout.module_component_allot_select_product_amount_compnent);
  }
}
