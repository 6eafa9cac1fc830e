/*
 * Gives typed access to eight child views of one layout: an ImageView, a BLLinearLayout and six
 * TextViews. The static inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads attach to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpenseContract;

  /**
   * Typed as BLLinearLayout, so code using this field can call that class's own methods without a
   * cast.
   */
  @NonNull
  public final BLLinearLayout llExpenseContractHeader;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExpenseContractCode;

  @NonNull
  public final TextView tvExpenseContractName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRemark;

  /**
   * All eight views are stored unchecked and final. A subclass that passed them in a different
   * order would silently swap fields of the same type, such as the six TextViews, because the call
   * would still compile.
   */
  protected ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivExpenseContract,
      BLLinearLayout llExpenseContractHeader, TextView tvCreateDate, TextView tvCustomerName,
      TextView tvExpenseContractCode, TextView tvExpenseContractName, TextView tvPeriod,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpenseContract = ivExpenseContract;
    this.llExpenseContractHeader = llExpenseContractHeader;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerName = tvCustomerName;
    this.tvExpenseContractCode = tvExpenseContractCode;
    this.tvExpenseContractName = tvExpenseContractName;
    this.tvPeriod = tvPeriod;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing the parent lets LayoutInflater build layout params from it even when attachToRoot is
    // false, which containers such as RecyclerView expect.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so its size
    // settings from XML do not apply until the caller supplies params.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_header_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the existing binding for the view if there is one; otherwise it creates one for
    // this layout id.
    return (ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_detail_header_view);
  }
}
