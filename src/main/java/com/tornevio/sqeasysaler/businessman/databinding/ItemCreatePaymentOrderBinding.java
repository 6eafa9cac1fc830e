/*
 * Typed view holder for the payment-order row layout item_create_payment_order. It has seven final
 * view fields, one of them a BLTextView and one a plain View, set once by the constructor a
 * subclass calls. Inflating and binding go through static helpers: those without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

import com.noober.background.view.BLTextView;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCreatePaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView etThisPayment;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvThisPayment;

  @NonNull
  public final View view1;

  /**
   * Parameters arrive in a fixed order and are assigned to the fields in that order. A subclass
   * that swaps two views of the same type would attach them to the wrong fields.
   */
  protected ItemCreatePaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView etThisPayment,
      TextView tvBillCode,
      TextView tvCreateDate,
      TextView tvNoPay,
      TextView tvRemark,
      TextView tvThisPayment,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etThisPayment = etThisPayment;
    this.tvBillCode = tvBillCode;
    this.tvCreateDate = tvCreateDate;
    this.tvNoPay = tvNoPay;
    this.tvRemark = tvRemark;
    this.tvThisPayment = tvThisPayment;
    this.view1 = view1;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static ItemCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.item_create_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout's root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.item_create_payment_order, null, false, component);
  }

  public static ItemCreatePaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding for this layout id, and the cast narrows it to this type.
    return (ItemCreatePaymentOrderBinding)bind(component, view, R.layout.item_create_payment_order);
  }
}
