/*
 * Wraps the module_businessman_item_expense_contract_rebates_rule_common_table_body layout in a
 * ViewDataBinding exposing a LinearLayout, two TextViews and a plain View. All creation goes
 * through ViewDataBinding: the two deprecated inflate overloads call inflateInternal with this
 * layout id, and the deprecated bind casts the result of bind for the same id. The remaining
 * overloads only fill in DataBindingUtil.getDefaultComponent() and, for the single-argument
 * inflate, a null parent.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_expense_contract_rebates_rule_common_table_body. The constructor fills
 * the fields once.
 */
public abstract class ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final TextView tvRebateRuleKey;

  @NonNull
  public final TextView tvRebateRuleValue;

  /**
   * Typed as View rather than a subclass, so callers get only the base View methods on it.
   */
  @NonNull
  public final View vRadiusBottom;

  /**
   * The two TextView parameters are adjacent and of the same type, so swapping tvRebateRuleKey and
   * tvRebateRuleValue at a call site would still compile and would quietly exchange the two
   * fields.
   */
  protected ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBorder,
      TextView tvRebateRuleKey, TextView tvRebateRuleValue, View vRadiusBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBorder = llBorder;
    this.tvRebateRuleKey = tvRebateRuleKey;
    this.tvRebateRuleValue = tvRebateRuleValue;
    this.vRadiusBottom = vRadiusBottom;
  }

  /**
   * With attachToRoot true, root becomes the parent of the inflated view; with false, root only
   * shapes its layout parameters.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added to a
   * ViewGroup.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_expense_contract_rebates_rule_common_table_body, because the result is cast to this type.
    return (ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body);
  }
}
