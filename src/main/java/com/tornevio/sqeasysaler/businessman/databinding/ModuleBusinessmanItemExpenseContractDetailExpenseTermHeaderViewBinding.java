/*
 * Wraps one layout holding two LinearLayouts and a TextView, and gives callers direct fields for
 * them after inflating the layout or binding an existing view. Both inflate paths and both bind
 * paths reduce to single calls on ViewDataBinding with the same layout id. The overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding extends ViewDataBinding {
  /**
   * The LinearLayout fields are only referenced here. No click handling is set up in this class,
   * so callers attach any listeners themselves.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvTermName;

  protected ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDelete,
      LinearLayout llEdit, TextView tvTermName) {
    // Calls the base constructor before assigning fields, as Java requires. The fields are final,
    // so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvTermName = tvTermName;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the default-component lookup in the short overloads and the layout id in
    // the long ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Takes an existing view instead of inflating, so the result's fields refer to children of
    // that view rather than to new views.
    return (ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view);
  }
}
