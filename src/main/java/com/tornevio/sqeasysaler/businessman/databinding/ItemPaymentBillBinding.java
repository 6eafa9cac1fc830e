/*
 * Gives typed references to the item_payment_bill layout's views: five TextViews, one BLTextView
 * and one plain View, all final and set once by the constructor. Inflate overloads create the view
 * tree and bind overloads wrap an existing one. The overloads with no component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take it.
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
import com.noober.background.view.BLTextView;

public abstract class ItemPaymentBillBinding extends ViewDataBinding {
  /**
   * etThisPayment is declared as a BLTextView, a TextView subclass from a background-styling
   * library, not as an EditText, so EditText-only methods are not available through this field.
   */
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
   * After _localFieldCount the views come in alphabetical field order. Five of them share the
   * TextView type, so a swapped argument still compiles.
   */
  protected ItemPaymentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView etThisPayment, TextView tvBillCode, TextView tvCreateDate, TextView tvNoPay,
      TextView tvRemark, TextView tvThisPayment, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etThisPayment = etThisPayment;
    this.tvBillCode = tvBillCode;
    this.tvCreateDate = tvCreateDate;
    this.tvNoPay = tvNoPay;
    this.tvRemark = tvRemark;
    this.tvThisPayment = tvThisPayment;
    this.view1 = view1;
  }

  @NonNull
  public static ItemPaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only if attachToRoot is true; root must then be non-null.
    return ViewDataBinding.<ItemPaymentBillBinding>inflateInternal(inflater, R.layout.item_payment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBillBinding>inflateInternal(inflater, R.layout.item_payment_bill, null, false, component);
  }

  public static ItemPaymentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Only for a view inflated from item_payment_bill; the result is cast to this type.
    return (ItemPaymentBillBinding)bind(component, view, R.layout.item_payment_bill);
  }
}
