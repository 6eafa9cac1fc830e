/*
 * Binds one body row of a display-award product list: a delete icon, three text views and a
 * divider view, all reachable as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind, with this
 * file's single layout resource. The overloads without a component argument add DataBindingUtil's
 * default component and then delegate.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPTypeName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View vDivider;

  /**
   * Only a concrete subclass calls this, after it has located the five views in the inflated tree.
   * It must pass them in this exact parameter order, because the assignments below map them to the
   * fields by position.
   */
  protected ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete,
      TextView tvPTypeName, TextView tvPosition, TextView tvQty, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvPTypeName = tvPTypeName;
    this.tvPosition = tvPosition;
    this.tvQty = tvQty;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, which is what most
    // callers, such as list adapters inflating a row into its parent, would use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Pass attachToRoot false when a list or other container adds the view itself. Passing true
    // would also add the row to root immediately.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_term_display_award_product_body, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from the row's root element are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_term_display_award_product_body, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a different layout whose binding type
    // differs.
    return (ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_term_display_award_product_body);
  }
}
