/*
 * Wraps the inflated module_businessman_item_expense_contract_display_term_requirement_header_view
 * layout in a ViewDataBinding that exposes its one TextView. Each inflate and bind overload
 * without a component argument looks up DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That way every creation path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_expense_contract_display_term_requirement_header_view. The constructor
 * fills the fields once.
 */
public abstract class ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The constructor is protected and the class is abstract, so callers get instances through
   * inflate or bind. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Follows LayoutInflater: with attachToRoot true the inflated view is added to root, with false
   * root only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no layout parameters until a caller adds it
   * to a ViewGroup.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists instead of inflating a new one, using the
   * default component.
   */
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_expense_contract_display_term_requirement_header_view, because the result is cast to this type.
    return (ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view);
  }
}
