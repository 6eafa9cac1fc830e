/*
 * Binds the add-expense-contract display-award layout. It exposes a RadioGroup, two RadioButtons
 * named rbMoney and rbProduct, a LinearLayout and TextView for the award amount, and a plain View
 * named as a divider. inflate builds the layout from its id, and bind wraps an existing root.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_add_expense_contract_display_award_view. The constructor fills the fields
 * once.
 */
public abstract class ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInputAwardAmount;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioGroup rgDisplayAward;

  @NonNull
  public final TextView tvAwardAmount;

  /**
   * Typed only as View, so callers get the generic view methods, such as visibility, but no
   * widget-specific ones.
   */
  @NonNull
  public final View vDividerInputAwardAmount;

  /**
   * rbMoney and rbProduct are adjacent RadioButton parameters, so a swapped call compiles yet
   * would make rbMoney refer to the product button.
   */
  protected ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llInputAwardAmount, RadioButton rbMoney,
      RadioButton rbProduct, RadioGroup rgDisplayAward, TextView tvAwardAmount,
      View vDividerInputAwardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInputAwardAmount = llInputAwardAmount;
    this.rbMoney = rbMoney;
    this.rbProduct = rbProduct;
    this.rgDisplayAward = rgDisplayAward;
    this.tvAwardAmount = tvAwardAmount;
    this.vDividerInputAwardAmount = vDividerInputAwardAmount;
  }

  @NonNull
  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false when the container adds the view itself; root then only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to this layout; the generic argument only fixes the
    // declared type.
    return ViewDataBinding.<ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_expense_contract_display_award_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view returns unattached and its root layout_ attributes are ignored.
    return ViewDataBinding.<ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_expense_contract_display_award_view, null, false, component);
  }

  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_add_expense_contract_display_award_view, because the result is cast to this type.
    return (ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding)bind(component, view, R.layout.module_businessman_item_add_expense_contract_display_award_view);
  }
}
