/*
 * Binds the header of a display-award product list, exposing two linear layouts (one a
 * BLLinearLayout from the com.noober.background library), an "add" text view and a divider.
 * Callers get an instance only through the static inflate and bind factories. These all target the
 * same layout resource and hand off to ViewDataBinding's internal inflate and bind. The protected
 * constructor stores each located view in a final field, so the references never change for the
 * binding's lifetime.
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
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final BLLinearLayout llDisplayAwardAddProduct;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View vDivider;

  /**
   * Parameters arrive in a fixed order from the concrete subclass; swapping two of the same type,
   * such as llAddProduct and another LinearLayout, would compile but wire the wrong view.
   */
  protected ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddProduct,
      BLLinearLayout llDisplayAwardAddProduct, TextView tvAdd, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddProduct = llAddProduct;
    this.llDisplayAwardAddProduct = llDisplayAwardAddProduct;
    this.tvAdd = tvAdd;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_term_display_award_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller owns attaching the returned root view.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_term_display_award_product_header, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding bind(
      @NonNull View view) {
    // Uses the default component, so any custom binding adapters registered there apply to this
    // header too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree was inflated from this header layout; bind looks up the
    // binding class by the layout id given here.
    return (ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_term_display_award_product_header);
  }
}
