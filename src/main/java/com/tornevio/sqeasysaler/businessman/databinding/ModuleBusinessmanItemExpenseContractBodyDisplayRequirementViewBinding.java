/*
 * Exposes a LinearLayout, a RecyclerView and two TextViews from one layout, reached either by
 * inflating that layout or by binding a view already built from it. The four inflate overloads
 * collapse onto two inflateInternal calls and the two bind overloads onto one ViewDataBinding.bind
 * call. All of them pass the same layout id.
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

/**
 * Abstract, so an instance comes from a concrete subclass that the data binding library creates
 * for this layout id; that subclass then calls the protected constructor.
 */
public abstract class ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReferImage;

  /**
   * Only referenced here. Nothing in this class sets an adapter or a layout manager, so the caller
   * must set both before the RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView rvReferImages;

  @NonNull
  public final TextView tvDisplayTypeName;

  @NonNull
  public final TextView tvName;

  protected ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReferImage,
      RecyclerView rvReferImages, TextView tvDisplayTypeName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReferImage = llReferImage;
    this.rvReferImages = rvReferImages;
    this.tvDisplayTypeName = tvDisplayTypeName;
    this.tvName = tvName;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_display_requirement_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given parent layout params, so
    // the caller has to add it to a container.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_display_requirement_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_body_display_requirement_view);
  }
}
