/*
 * Wraps the inflated module_businessman_item_expense_contract_display_term_requirement_view layout
 * in a ViewDataBinding that exposes five views: an ImageView, a LinearLayout, a RecyclerView and
 * two TextViews. The four-argument inflate is where layout id, parent, attach flag and component
 * meet. The other inflate overloads fill in DataBindingUtil.getDefaultComponent() and, where none
 * is given, a null parent with attachToRoot false. Both bind overloads reach ViewDataBinding.bind
 * with that same layout id.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_expense_contract_display_term_requirement_view. The constructor fills the
 * fields once.
 */
public abstract class ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding extends ViewDataBinding {
  /**
   * ivDelete holds the ImageView; like every field here it is public and final, so callers read it
   * but cannot replace it.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llReferImage;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager, so the caller
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvReferImages;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the five views in the same order as the fields they fill and stores them as given,
   * without null checks.
   */
  protected ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete,
      LinearLayout llReferImage, RecyclerView rvReferImages, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llReferImage = llReferImage;
    this.rvReferImages = rvReferImages;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated three-argument overload reaches this one with
   * DataBindingUtil.getDefaultComponent() in place of component.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_term_requirement_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_term_requirement_view, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, with the default component filled in.
   */
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_expense_contract_display_term_requirement_view, because the result is cast to this type.
    return (ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_display_term_requirement_view);
  }
}
