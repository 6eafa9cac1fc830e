/*
 * Gives typed references to the six TextViews of the item_payment_detail_bill layout, all final
 * and set once by the constructor. Static inflate overloads create the view tree from that layout,
 * and bind overloads wrap one built elsewhere. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding.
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

public abstract class ItemPaymentDetailBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillCodeName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvThisPayment;

  @NonNull
  public final TextView tvThisPaymentName;

  /**
   * All six view parameters are TextViews in alphabetical field order, so a subclass that passes
   * two in swapped positions compiles and binds the wrong views.
   */
  protected ItemPaymentDetailBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillCode, TextView tvBillCodeName, TextView tvRemark,
      TextView tvRemarkName, TextView tvThisPayment, TextView tvThisPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.tvBillCodeName = tvBillCodeName;
    this.tvRemark = tvRemark;
    this.tvRemarkName = tvRemarkName;
    this.tvThisPayment = tvThisPayment;
    this.tvThisPaymentName = tvThisPaymentName;
  }

  @NonNull
  public static ItemPaymentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailBillBinding>inflateInternal(inflater, R.layout.item_payment_detail_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailBillBinding>inflateInternal(inflater, R.layout.item_payment_detail_bill, null, false, component);
  }

  public static ItemPaymentDetailBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDetailBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_payment_detail_bill; the returned binding is cast to this
    // type.
    return (ItemPaymentDetailBillBinding)bind(component, view, R.layout.item_payment_detail_bill);
  }
}
