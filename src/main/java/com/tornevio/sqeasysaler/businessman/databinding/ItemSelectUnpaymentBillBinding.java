/*
 * Holds typed references to the views of the item_select_unpayment_bill layout and gives static
 * ways to get an instance, either by inflating a new view tree or by binding to a view already
 * inflated from that layout. Each inflate and bind overload ends in a ViewDataBinding helper call
 * keyed by that one layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor only stores the
 * views it is given, so a subclass must find them in the tree and pass them in the declared order.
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

public abstract class ItemSelectUnpaymentBillBinding extends ViewDataBinding {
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
   * Protected, so only a subclass can create one. The superclass first takes the component, the
   * root and the number of observed local fields, then each view argument is kept unchanged in its
   * final field.
   */
  protected ItemSelectUnpaymentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With a non-null root the inflater can use the parent's layout params. If attachToRoot is also
   * true, the new tree is added to that parent as well.
   */
  @NonNull
  public static ItemSelectUnpaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSelectUnpaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUnpaymentBillBinding>inflateInternal(inflater, R.layout.item_select_unpayment_bill, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemSelectUnpaymentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSelectUnpaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUnpaymentBillBinding>inflateInternal(inflater, R.layout.item_select_unpayment_bill, null, false, component);
  }

  /**
   * The view passed in must come from item_select_unpayment_bill. The cast in the two-argument
   * overload relies on the library returning this binding type for that layout.
   */
  public static ItemSelectUnpaymentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemSelectUnpaymentBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectUnpaymentBillBinding)bind(component, view, R.layout.item_select_unpayment_bill);
  }
}
