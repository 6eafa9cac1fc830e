/*
 * Gives typed access to the two TextViews tvFulfillMoney and tvNotFulfillMoney in
 * module_businessman_item_redemption_agreement_amount. Inflating creates a fresh view tree from
 * that layout, while binding wraps a tree that is already inflated. The non-deprecated overloads
 * only add DataBindingUtil's default component and delegate, so every route reaches
 * ViewDataBinding with the same layout id.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_redemption_agreement_amount. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemRedemptionAgreementAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFulfillMoney;

  @NonNull
  public final TextView tvNotFulfillMoney;

  /**
   * The two views arrive already found in the inflated tree. ViewDataBinding keeps the root view
   * and reserves _localFieldCount slots for observed fields.
   */
  protected ModuleBusinessmanItemRedemptionAgreementAmountBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvFulfillMoney, TextView tvNotFulfillMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFulfillMoney = tvFulfillMoney;
    this.tvNotFulfillMoney = tvNotFulfillMoney;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root at once, so the caller must not
   * add it again: adding a view that already has a parent throws IllegalStateException.
   */
  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementAmountBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null here, so the root view gets no layout parameters from a parent until
    // it is placed in one.
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementAmountBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement_amount, null, false, component);
  }

  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_redemption_agreement_amount, because the result is cast to this type.
    return (ModuleBusinessmanItemRedemptionAgreementAmountBinding)bind(component, view, R.layout.module_businessman_item_redemption_agreement_amount);
  }
}
