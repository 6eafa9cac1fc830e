/*
 * Binds the expense-contract filter popup layout, which holds a customer picker row with its name
 * label, a refresh icon, two option lists and reset and confirm buttons. All seven views are
 * exposed as public final fields, and instances come only from the static inflate and bind
 * methods. Each overload without a component argument uses DataBindingUtil's default component and
 * forwards to a deprecated overload that names the layout resource. ViewDataBinding then returns
 * the concrete subclass, which resolves the views and passes them to the protected constructor.
 * The two lists get no adapters here, so callers must supply them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract; the object that callers receive is a subclass created by the data binding runtime for
 * this layout.
 */
public abstract class ModuleBusinessmanPopupWindowFilterExpenseContractsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  /**
   * Container row for the customer choice; the chosen name is shown in tvCustomerName.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final RecyclerView rvContractState;

  @NonNull
  public final RecyclerView rvStatusOfExpiry;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * tvReset and tvSure are both declared as BLTextView, so the matching layout views must be that
   * class.
   */
  @NonNull
  public final BLTextView tvReset;

  @NonNull
  public final BLTextView tvSure;

  protected ModuleBusinessmanPopupWindowFilterExpenseContractsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivRefresh, LinearLayout llCustomer,
      RecyclerView rvContractState, RecyclerView rvStatusOfExpiry, TextView tvCustomerName,
      BLTextView tvReset, BLTextView tvSure) {
    // The base class stores the component and root; _localFieldCount is the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.llCustomer = llCustomer;
    this.rvContractState = rvContractState;
    this.rvStatusOfExpiry = rvStatusOfExpiry;
    this.tvCustomerName = tvCustomerName;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies the
    // layout params.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowFilterExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_filter_expense_contracts, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached view whose root layout params are not resolved.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowFilterExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_filter_expense_contracts, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding bind(
      @NonNull View view) {
    // Attaches to an existing inflated root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowFilterExpenseContractsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of the filter-expense-contracts layout.
    return (ModuleBusinessmanPopupWindowFilterExpenseContractsBinding)bind(component, view, R.layout.module_businessman_popup_window_filter_expense_contracts);
  }
}
