/*
 * Holds typed references to the views of a receipt-order list row and offers the ways to obtain
 * them. A concrete subclass locates the seven views and passes them to the protected constructor,
 * which stores each in a final public field. The inflate overloads create
 * R.layout.item_create_receipt_order, and the bind overloads wrap an existing view of that layout.
 * The short overloads supply DataBindingUtil's default component and defer to the deprecated ones.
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

public abstract class ItemCreateReceiptOrderBinding extends ViewDataBinding {
  /**
   * Typed as the BLTextView widget from the com.noober.background library rather than a plain
   * TextView, so the layout must use that class for this id.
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
   * The parameter order is alphabetical by field name, and subclasses must pass views in exactly
   * this order.
   */
  protected ItemCreateReceiptOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView etThisPayment, TextView tvBillCode, TextView tvCreateDate,
      TextView tvNoPay, TextView tvRemark, TextView tvThisPayment, View view1) {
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
   * A non-null parent with attachToRoot false only lends layout params, while true also adds the
   * row to the parent.
   */
  @NonNull
  public static ItemCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.item_create_receipt_order, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the row carries no container layout params.
   */
  @NonNull
  public static ItemCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.item_create_receipt_order, null, false, component);
  }

  /**
   * Reuses a binding already stored on the view, or creates a new one.
   */
  public static ItemCreateReceiptOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateReceiptOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_create_receipt_order.
    return (ItemCreateReceiptOrderBinding)bind(component, view, R.layout.item_create_receipt_order);
  }
}
