/*
 * Gives typed access to the two text views of a rebate-rule product row layout. It creates
 * bindings for that layout either by inflating it or by attaching to a view already inflated from
 * it. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads end in
 * ViewDataBinding.bind, each with the same layout resource. The runtime then returns a concrete
 * instance that fills the final fields through the protected constructor.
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

public abstract class ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * Only subclasses call this, with both views already found in the inflated tree;
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which stays unset unless the app registers one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned root view has no parent and no parent-derived layout
    // params, so the caller must place it in a container.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, because the cast relies on the runtime returning
    // this type for that layout id.
    return (ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view);
  }
}
