/*
 * Binds two TextViews and a plain View from one layout and provides the usual inflate and bind
 * factories for it. Inflation runs through ViewDataBinding.inflateInternal, and binding an
 * existing view runs through ViewDataBinding.bind. Each passes this layout id and, unless the
 * caller gives a component, DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as a plain View, so without a cast only generic View operations such as visibility are
   * available on it.
   */
  @NonNull
  public final View vLastBottom;

  protected ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvKey, TextView tvValue, View vLastBottom) {
    // The base constructor receives the binding component, the root and the count of observed
    // variables. The child fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vLastBottom = vLastBottom;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_kye_value_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so it reaches inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_body_kye_value_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, so the cast succeeds only if the view was
    // inflated from this layout.
    return (ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_body_kye_value_view);
  }
}
