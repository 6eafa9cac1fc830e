/*
 * Gives callers a binding object for the
 * module_businessman_item_add_expense_contract_rebates_term_view layout, either by inflating it or
 * by wrapping a view already inflated from it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The class keeps no state of its own; everything it holds lives in
 * ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Binding for the module_businessman_item_add_expense_contract_rebates_term_view layout. It
 * declares no view fields, so callers reach the layout only through getRoot().
 */
public abstract class ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can create an instance; _localFieldCount tells ViewDataBinding
   * how many observable local fields it must track.
   */
  protected ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null until
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_expense_contract_rebates_term_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a caller inflate without a parent, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent and no parent layout parameters, so the
    // caller must place it in a container itself.
    return ViewDataBinding.<ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_expense_contract_rebates_term_view, null, false, component);
  }

  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists, for example one inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_add_expense_contract_rebates_term_view, because the result is cast to this type.
    return (ModuleBusinessmanItemAddExpenseContractRebatesTermViewBinding)bind(component, view, R.layout.module_businessman_item_add_expense_contract_rebates_term_view);
  }
}
