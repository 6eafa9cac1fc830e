/*
 * Gives typed access to the views of the contract template filter popup, two chip lists, the staff
 * picker and its name, and the reset and confirm controls, created by inflating the popup layout
 * or by wrapping its inflated root. The short inflate and bind overloads add the default binding
 * component and delegate to deprecated ones, which call the ViewDataBinding base with this layout
 * id. A subclass passes all seven views, in a fixed order, to the protected constructor.
 */
package com.tornevio.modulecommon.databinding;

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

import com.tornevio.modulecommon.R;

/**
 * The contract template filter popup: state and type chips, staff picker, reset, and the confirm
 * button with its loading icon.
 */
public abstract class ModuleCommonPopupWindowFilterExpenseContractTemplateBinding extends ViewDataBinding {
  /**
   * The loading icon beside the confirm button.
   */
  @NonNull
  public final ImageView ivRefresh;

  /**
   * The staff row; tapping it is expected to open a staff choice shown in tvStaffName.
   */
  @NonNull
  public final LinearLayout llSelectStaff;

  /**
   * A RecyclerView, so its chips need an adapter and layout manager set by the caller before any
   * show.
   */
  @NonNull
  public final RecyclerView rvContractState;

  /**
   * A second chip list; it gets its own adapter, separate from rvContractState.
   */
  @NonNull
  public final RecyclerView rvStatusOfExpiry;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvSure;

  /**
   * The seven views must be passed in this order; a subclass maps slots 1 to 7 onto these
   * parameters one to one.
   */
  protected ModuleCommonPopupWindowFilterExpenseContractTemplateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivRefresh, LinearLayout llSelectStaff,
      RecyclerView rvContractState, RecyclerView rvStatusOfExpiry, TextView tvReset,
      TextView tvStaffName, TextView tvSure) {
    // The base is initialised before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.llSelectStaff = llSelectStaff;
    this.rvContractState = rvContractState;
    this.rvStatusOfExpiry = rvStatusOfExpiry;
    this.tvReset = tvReset;
    this.tvStaffName = tvStaffName;
    // All seven fields are final, so they cannot be swapped after construction.
    this.tvSure = tvSure;
  }

  /**
   * Returns a binding whose root the caller adds to the popup, unless attachToRoot is true.
   */
  @NonNull
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Base inflation with the filter popup layout id.
    return ViewDataBinding.<ModuleCommonPopupWindowFilterExpenseContractTemplateBinding>inflateInternal(inflater, R.layout.module_common_popup_window_filter_expense_contract_template, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits a popup that sets its own content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach leave the popup content detached until it is shown.
    return ViewDataBinding.<ModuleCommonPopupWindowFilterExpenseContractTemplateBinding>inflateInternal(inflater, R.layout.module_common_popup_window_filter_expense_contract_template, null, false, component);
  }

  /**
   * Wraps an existing root of the popup layout with the default component.
   */
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonPopupWindowFilterExpenseContractTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (ModuleCommonPopupWindowFilterExpenseContractTemplateBinding)bind(component, view, R.layout.module_common_popup_window_filter_expense_contract_template);
  }
}
