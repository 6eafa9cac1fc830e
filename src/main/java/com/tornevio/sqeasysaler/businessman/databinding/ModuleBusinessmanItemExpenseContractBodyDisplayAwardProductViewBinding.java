/*
 * Holds typed references to three TextViews of one layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id, and supplies
 * DataBindingUtil's default component when the caller passes none. The returned binding's fields
 * point into that view hierarchy.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * Stores the views as given without null checks, so the NonNull annotations hold only if the
   * subclass passes views taken from the layout. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvKey, TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params. With true, the inflated view is also added to root.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_display_award_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_display_award_product_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes bind yields a binding for this layout id, so the view must come from this
    // same layout.
    return (ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_body_display_award_product_view);
  }
}
