/*
 * Holds references to a BLImageView, a LinearLayout and three TextViews of one layout, and
 * supplies the static factories that produce the binding. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through ViewDataBinding.bind,
 * both keyed by this layout id. The overloads that omit a component look up DataBindingUtil's
 * default and pass it along.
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
import com.noober.background.view.BLImageView;

public abstract class ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding extends ViewDataBinding {
  /**
   * Only stored here. Nothing in this class changes its image or state, so callers drive whatever
   * it shows.
   */
  @NonNull
  public final BLImageView ivExpend;

  @NonNull
  public final LinearLayout llCalculate;

  @NonNull
  public final TextView tvCalculateCount;

  @NonNull
  public final TextView tvLastCalculateDate;

  @NonNull
  public final TextView tvTermTypeName;

  protected ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLImageView ivExpend, LinearLayout llCalculate,
      TextView tvCalculateCount, TextView tvLastCalculateDate, TextView tvTermTypeName) {
    // _localFieldCount is forwarded untouched, and ViewDataBinding uses it to size the listeners
    // it keeps for observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpend = ivExpend;
    this.llCalculate = llCalculate;
    this.tvCalculateCount = tvCalculateCount;
    this.tvLastCalculateDate = tvLastCalculateDate;
    this.tvTermTypeName = tvTermTypeName;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument fixes inflateInternal's return type, so no cast is needed here, unlike
    // in bind.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_term_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with no parent: the returned root view is detached, and the caller
    // decides where it goes.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_detail_term_header_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, hence the cast. The cast succeeds only when the binding
    // found or created for the view is of this class.
    return (ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_detail_term_header_view);
  }
}
