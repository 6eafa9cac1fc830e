/*
 * Binds the expense contracts add layout to typed references for its back icon, title, contract
 * list and three BLTextView buttons: cancel, save and save-and-audit. Instances come from inflate,
 * which builds a new view tree from the layout, or from bind, which wraps a tree already inflated.
 * Each path passes the same layout id to ViewDataBinding. The six view fields are set once in the
 * protected constructor, which a concrete subclass calls with the views in field-name order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ModuleBusinessmanFragmentExpenseContractsAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExpenseContracts;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final BLTextView tvSaveAndAudit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow field names alphabetically, from ivBack to tvTitle. tvCancel, tvSave and
   * tvSaveAndAudit are all BLTextView, so a subclass that passes them in the wrong order would
   * compile and still wire each button to the wrong view.
   */
  protected ModuleBusinessmanFragmentExpenseContractsAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvExpenseContracts, BLTextView tvCancel,
      BLTextView tvSave, BLTextView tvSaveAndAudit, TextView tvTitle) {
    // The subclass passes the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvExpenseContracts = rvExpenseContracts;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSaveAndAudit = tvSaveAndAudit;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. It passes the layout id, parent and
   * attach flag straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractsAddBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contracts_add, root, attachToRoot, component);
  }

  /**
   * Detached inflation. The chain ends in inflateInternal with a null parent and attachToRoot set
   * to false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractsAddBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contracts_add, null, false, component);
  }

  /**
   * Wraps a tree that already exists. The layout id given to the base bind decides which binding
   * class is produced.
   */
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the base bind returns the general binding type.
    return (ModuleBusinessmanFragmentExpenseContractsAddBinding)bind(component, view, R.layout.module_businessman_fragment_expense_contracts_add);
  }
}
