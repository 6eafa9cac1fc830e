/*
 * Holds typed references to six views of the expense contract calculation record layout and
 * exposes static entry points to inflate that layout or bind to an existing view of it. Each
 * overload without a component argument delegates, with the default component, to the deprecated
 * Object-typed one. That overload calls the library's inflateInternal or bind with this single
 * layout resource and casts the result to this abstract type. The concrete subclass fills the
 * final view fields through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;

@SuppressWarnings("unused")
public abstract class ModuleBusinessmanExpenseContractCalculateRecordBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final TextView tvCalculateDate;

  @NonNull
  public final TextView tvCalculateName;

  @NonNull
  public final TextView tvCalculatePeriod;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeaderMargin;

  /**
   * The parameters are positional. Three are TextView and two are plain View, so swapping vDivider
   * and vHeaderMargin in a subclass would still compile but bind the wrong views.
   */
  protected ModuleBusinessmanExpenseContractCalculateRecordBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLLinearLayout llContent, TextView tvCalculateDate,
      TextView tvCalculateName, TextView tvCalculatePeriod, View vDivider, View vHeaderMargin) {
    // The base class stores the root and the observable field count before any view reference is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvCalculateDate = tvCalculateDate;
    this.tvCalculateName = tvCalculateName;
    this.tvCalculatePeriod = tvCalculatePeriod;
    this.vDivider = vDivider;
    this.vHeaderMargin = vHeaderMargin;
  }

  /**
   * Supplies the default binding component so callers pass only the inflater, the parent and the
   * attach choice.
   */
  @NonNull
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root during inflation. With false,
    // root only provides layout parameters.
    return (ModuleBusinessmanExpenseContractCalculateRecordBinding)inflateInternal(inflater, R.layout.module_businessman_expense_contract_calculate_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached root whose XML layout parameters are ignored until
    // it is added somewhere.
    return (ModuleBusinessmanExpenseContractCalculateRecordBinding)inflateInternal(inflater, R.layout.module_businessman_expense_contract_calculate_record, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout: the existing views are bound and no new tree
    // is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanExpenseContractCalculateRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id ties the given view to this layout's binding class.
    return (ModuleBusinessmanExpenseContractCalculateRecordBinding)bind(bindingComponent, view, R.layout.module_businessman_expense_contract_calculate_record);
  }
}
