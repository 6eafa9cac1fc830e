/*
 * Binds the header form for adding an expense contract: a contract-name EditText, several
 * LinearLayout rows, an annex icon, and text views for customer, period, remark and annex. It also
 * holds three BLTextView fields and a BLLinearLayout field. The static factories inflate or bind
 * the single layout resource through ViewDataBinding. The runtime returns the concrete subclass,
 * which locates the fourteen views and passes them to the protected constructor. Callers read and
 * write the form only through these final fields, because the binding declares no bindable
 * variables of its own.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ModuleBusinessmanItemExpenseContractsAddHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContractName;

  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final BLLinearLayout llDetailHeader;

  @NonNull
  public final LinearLayout llImplementationPeriod;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final BLTextView tvCommonTerm;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final BLTextView tvDisplayTerm;

  @NonNull
  public final TextView tvImplementationPeriod;

  @NonNull
  public final BLTextView tvImportTemplate;

  @NonNull
  public final TextView tvRemark;

  /**
   * Fourteen views arrive in alphabetical field order, not layout order. The concrete subclass
   * must pick each one from the right slot, because same-typed neighbours such as llAnnex and
   * llCustomerName are interchangeable to the compiler.
   */
  protected ModuleBusinessmanItemExpenseContractsAddHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etContractName, ImageView ivAnnex,
      LinearLayout llAnnex, LinearLayout llCustomerName, BLLinearLayout llDetailHeader,
      LinearLayout llImplementationPeriod, LinearLayout llRemark, TextView tvAnnex,
      BLTextView tvCommonTerm, TextView tvCustomerName, BLTextView tvDisplayTerm,
      TextView tvImplementationPeriod, BLTextView tvImportTemplate, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContractName = etContractName;
    this.ivAnnex = ivAnnex;
    this.llAnnex = llAnnex;
    this.llCustomerName = llCustomerName;
    this.llDetailHeader = llDetailHeader;
    this.llImplementationPeriod = llImplementationPeriod;
    this.llRemark = llRemark;
    this.tvAnnex = tvAnnex;
    this.tvCommonTerm = tvCommonTerm;
    this.tvCustomerName = tvCustomerName;
    this.tvDisplayTerm = tvDisplayTerm;
    this.tvImplementationPeriod = tvImplementationPeriod;
    this.tvImportTemplate = tvImportTemplate;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the usual entry point for list headers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root at once. Pass false when the
    // header will be handed to an adapter or list that adds it itself.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractsAddHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contracts_add_header, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The resulting root view has no parent and no parent-derived layout params until the caller
    // adds it.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractsAddHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contracts_add_header, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding bind(@NonNull View view) {
    // Use when the header view already exists, for example after inflating it with a plain
    // LayoutInflater from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractsAddHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view belongs to this header layout, because the layout id
    // passed here selects the binding class.
    return (ModuleBusinessmanItemExpenseContractsAddHeaderBinding)bind(component, view, R.layout.module_businessman_item_expense_contracts_add_header);
  }
}
