/*
 * Declares the view fields of the transfer-line amount row and the factory methods that create or
 * attach its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource. bind casts what ViewDataBinding.bind returns for a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * the ones that take a component are deprecated. The constructor only stores the views it is
 * given; the subclass below finds them and passes them in.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.noober.background.view.BLLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * Quantity x price = amount of a transfer line, with the stock left.
 */
public abstract class ModuleComponentTransferSelectProductAmountCompnentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEqual;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final BLLinearLayout llAmount;

  @NonNull
  public final BLLinearLayout llPrice;

  @NonNull
  public final BLLinearLayout llQty;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStockMargin;

  @NonNull
  public final TextView tvStockMarginTitle;

  protected ModuleComponentTransferSelectProductAmountCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivEqual,
      ImageView ivMultiple,
      BLLinearLayout llAmount,
      BLLinearLayout llPrice,
      BLLinearLayout llQty,
      TextView tvAmount,
      TextView tvPrice,
      TextView tvQty,
      TextView tvStockMargin,
      TextView tvStockMarginTitle) {
    // The local field count sizes the parent's table of observed fields; the subclass passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEqual = ivEqual;
    this.ivMultiple = ivMultiple;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStockMargin = tvStockMargin;
    this.tvStockMarginTitle = tvStockMarginTitle;
  }

  @NonNull
  public static ModuleComponentTransferSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters when attachToRoot is false, and the view comes back
    // unattached so the caller adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentTransferSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentTransferSelectProductAmountCompnentBinding>inflateInternal(inflater, R.layout.module_component_transfer_select_product_amount_compnent, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentTransferSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentTransferSelectProductAmountCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the XML root are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ModuleComponentTransferSelectProductAmountCompnentBinding>inflateInternal(inflater, R.layout.module_component_transfer_select_product_amount_compnent, null, false, component);
  }

  public static ModuleComponentTransferSelectProductAmountCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentTransferSelectProductAmountCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching binding class; the cast holds only
    // for a view inflated from this layout.
    return (ModuleComponentTransferSelectProductAmountCompnentBinding)bind(component, view, R.layout.module_component_transfer_select_product_amount_compnent);
  }
}
