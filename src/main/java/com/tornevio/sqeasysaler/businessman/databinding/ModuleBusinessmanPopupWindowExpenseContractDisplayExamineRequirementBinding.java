/*
 * Gives typed access to the views of the popup layout for expense-contract display inspection
 * requirements: a close icon, two lists, two text views and a confirm button. Callers get an
 * instance from the static inflate methods, which create the view tree, or from bind, which
 * attaches to an existing root of this layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, where the layout resource is
 * named. ViewDataBinding then builds the concrete subclass, which passes every resolved view into
 * the protected constructor. The two RecyclerViews receive no adapter or layout manager here, so
 * callers must set both before any rows appear.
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

/**
 * Abstract; instances are always subclasses created by ViewDataBinding for this layout, never
 * built directly.
 */
public abstract class ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The first of two separate lists; rvReferImages is the other, and each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvDisplayTypes;

  @NonNull
  public final RecyclerView rvReferImages;

  @NonNull
  public final TextView tvProductOrBrandName;

  @NonNull
  public final TextView tvRequirement;

  /**
   * Declared as the library's BLTextView, so the confirm view in the layout must be that class.
   */
  @NonNull
  public final BLTextView tvSure;

  protected ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
      RecyclerView rvDisplayTypes, RecyclerView rvReferImages, TextView tvProductOrBrandName,
      TextView tvRequirement, BLTextView tvSure) {
    // The base class keeps the component and root; _localFieldCount counts the observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvDisplayTypes = rvDisplayTypes;
    this.rvReferImages = rvReferImages;
    this.tvProductOrBrandName = tvProductOrBrandName;
    this.tvRequirement = tvRequirement;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil.setDefaultComponent, or
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only to build the root's layout
    // params.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_expense_contract_display_examine_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned view is detached, and its declared root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_expense_contract_display_examine_requirement, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding bind(
      @NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the display-examine-requirement layout.
    return (ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding)bind(component, view, R.layout.module_businessman_popup_window_expense_contract_display_examine_requirement);
  }
}
