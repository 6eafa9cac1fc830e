/*
 * Binds two RecyclerViews, a LinearLayout, a TextView and a plain View from one layout, and offers
 * static factories to inflate it or wrap an existing view. Every factory ends in one of two
 * ViewDataBinding calls with this layout id, inflateInternal or bind. The component-free overloads
 * pass DataBindingUtil's default component, so both forms behave alike.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRequirement;

  /**
   * The two RecyclerViews are separate lists. This class sets neither an adapter nor a layout
   * manager, so the caller must give each its own.
   */
  @NonNull
  public final RecyclerView rvDisplayImage;

  @NonNull
  public final RecyclerView rvDisplayType;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final View vDivider;

  /**
   * rvDisplayImage and rvDisplayType share a type and sit next to each other in the parameter
   * list. Swapping them at the call site would still compile and would silently cross the two
   * fields.
   */
  protected ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRequirement,
      RecyclerView rvDisplayImage, RecyclerView rvDisplayType, TextView tvDisplayName,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRequirement = llRequirement;
    this.rvDisplayImage = rvDisplayImage;
    this.rvDisplayType = rvDisplayType;
    this.tvDisplayName = tvDisplayName;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When a RecyclerView adapter uses this, attachToRoot must be false, because RecyclerView adds
    // the item view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_examine_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_examine_content_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding bind(
      @NonNull View view) {
    // Resolves the default component and delegates, so both bind overloads share the cast and
    // layout id below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_display_examine_content_view);
  }
}
