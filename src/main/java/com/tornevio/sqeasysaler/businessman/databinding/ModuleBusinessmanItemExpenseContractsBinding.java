/*
 * Binds one expense-contract list row: a BLRelativeLayout header, text views for bill code,
 * status, customer, contract name, time and creation date, and three BLTextView type labels.
 * Static inflate overloads build the row from its layout resource, and bind overloads attach to an
 * existing row view. All of them end in ViewDataBinding with the same layout id. The concrete
 * subclass supplies the ten located views to the protected constructor, whose final fields
 * adapters then fill with row data.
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
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ModuleBusinessmanItemExpenseContractsBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout llHeader;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final BLTextView tvCommonType;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final BLTextView tvDisplayType;

  @NonNull
  public final BLTextView tvRebateType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The ten views come in alphabetical field order; the subclass must match each one to the right
   * array slot, because several TextView parameters sit next to each other.
   */
  protected ModuleBusinessmanItemExpenseContractsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRelativeLayout llHeader, TextView tvBillCode,
      BLTextView tvCommonType, TextView tvContractName, TextView tvCreateDate,
      TextView tvCustomerName, BLTextView tvDisplayType, BLTextView tvRebateType, TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.tvBillCode = tvBillCode;
    this.tvCommonType = tvCommonType;
    this.tvContractName = tvContractName;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerName = tvCustomerName;
    this.tvDisplayType = tvDisplayType;
    this.tvRebateType = tvRebateType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form, suited to adapter code that inflates a row into its parent without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root gives the row its layout params; attachToRoot true also adds it, which lists normally
    // do themselves.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contracts, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned row has no parent until the caller adds it.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contracts, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractsBinding bind(@NonNull View view) {
    // Use with a row view that was already inflated from this layout, such as a recycled item
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so a view from another layout fails this cast.
    return (ModuleBusinessmanItemExpenseContractsBinding)bind(component, view, R.layout.module_businessman_item_expense_contracts);
  }
}
