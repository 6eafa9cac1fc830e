/*
 * Wraps the module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body layout
 * in a ViewDataBinding exposing a LinearLayout, a RecyclerView, a TextView and a plain View. The
 * deprecated inflate overloads do the inflating through ViewDataBinding.inflateInternal with this
 * layout id. The deprecated bind casts the result of ViewDataBinding.bind for that id, and every
 * other overload just supplies DataBindingUtil.getDefaultComponent() and forwards.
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
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body. The constructor
 * fills the fields once.
 */
public abstract class ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBorder;

  /**
   * Only the RecyclerView reference is kept here; the binding sets no adapter or layout manager,
   * which the caller must supply before items show.
   */
  @NonNull
  public final RecyclerView rvRebateProducts;

  @NonNull
  public final TextView tvRebateRuleName;

  /**
   * Held as a base View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vRadiusBottom;

  /**
   * Parameters come in the same order as the fields; the four have different types, and swapping
   * any two of them would fail to compile.
   */
  protected ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBorder,
      RecyclerView rvRebateProducts, TextView tvRebateRuleName, View vRadiusBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBorder = llBorder;
    this.rvRebateProducts = rvRebateProducts;
    this.tvRebateRuleName = tvRebateRuleName;
    this.vRadiusBottom = vRadiusBottom;
  }

  /**
   * With attachToRoot true the result is added to root; with false it is returned detached, and
   * root is used only for layout parameters.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut that ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, supplying the default component.
   */
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body, because the result is cast to this type.
    return (ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body);
  }
}
