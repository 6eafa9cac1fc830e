/*
 * Gives typed access to the views of the item_unpaid_bill layout: one image view, six text views
 * and two plain views, stored in final fields by the protected constructor. A caller gets an
 * instance in one of two ways. The static inflate overloads build the layout, and bind wraps a
 * root view that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload calls ViewDataBinding with R.layout.item_unpaid_bill.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemUnpaidBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillStart;

  @NonNull
  public final TextView tvNoPayBalance;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View view1;

  /**
   * Each view argument is stored as given and never reassigned. The component, root and local
   * field count go straight to ViewDataBinding, so the subclass decides how many observable fields
   * it tracks.
   */
  protected ItemUnpaidBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvAmount, TextView tvBillCode, TextView tvBillStart,
      TextView tvNoPayBalance, TextView tvPaid, TextView tvRemark, View vCenter, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvAmount = tvAmount;
    this.tvBillCode = tvBillCode;
    this.tvBillStart = tvBillStart;
    this.tvNoPayBalance = tvNoPayBalance;
    this.tvPaid = tvPaid;
    this.tvRemark = tvRemark;
    this.vCenter = vCenter;
    this.view1 = view1;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnpaidBillBinding>inflateInternal(inflater, R.layout.item_unpaid_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnpaidBillBinding>inflateInternal(inflater, R.layout.item_unpaid_bill, null, false, component);
  }

  /**
   * view must be the root of an item_unpaid_bill layout, because the layout id passed in the
   * overload below selects which binding is built.
   */
  public static ItemUnpaidBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnpaidBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnpaidBillBinding)bind(component, view, R.layout.item_unpaid_bill);
  }
}
