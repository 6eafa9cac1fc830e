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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Views of R.layout.item_customer_expense_order. The references are final and are set only by the
 * constructor.
 */
public abstract class ItemCustomerExpenseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvRedemptionAgreementName;

  /**
   * Fields follow parameter order, from ivDelete to tvRedemptionAgreementName. Four of them are
   * TextViews, so swapped arguments still compile but fill the wrong field.
   */
  protected ItemCustomerExpenseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvAccountBalance, TextView tvAccountName,
      TextView tvBrand, TextView tvRedemptionAgreementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountName = tvAccountName;
    this.tvBrand = tvBrand;
    this.tvRedemptionAgreementName = tvRedemptionAgreementName;
  }

  @NonNull
  public static ItemCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerExpenseOrderBinding>inflateInternal(inflater, R.layout.item_customer_expense_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemCustomerExpenseOrderBinding>inflateInternal(inflater, R.layout.item_customer_expense_order, null, false, component);
  }

  public static ItemCustomerExpenseOrderBinding bind(@NonNull View view) {
    // Expects a view inflated from item_customer_expense_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemCustomerExpenseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerExpenseOrderBinding)bind(component, view, R.layout.item_customer_expense_order);
  }
}
