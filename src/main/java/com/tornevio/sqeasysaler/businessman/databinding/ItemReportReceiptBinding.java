/*
 * Keeps the views of the item_report_receipt layout in final fields and creates such bindings
 * through static factories. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload reaches ViewDataBinding.bind on an existing view. The
 * overloads that take no component fall back to DataBindingUtil's default one, and the concrete
 * subclass fills the fields through the protected constructor.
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

public abstract class ItemReportReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPaymentAfter;

  @NonNull
  public final TextView tvPaymentAfterTitle;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvPaymentMoneyTitle;

  @NonNull
  public final TextView tvPaymentPre;

  @NonNull
  public final TextView tvPaymentPreTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view1;

  /**
   * Receives views already located by a subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected ItemReportReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustomerName, TextView tvPaymentAfter, TextView tvPaymentAfterTitle,
      TextView tvPaymentMoney, TextView tvPaymentMoneyTitle, TextView tvPaymentPre,
      TextView tvPaymentPreTitle, TextView tvTotal, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerName = tvCustomerName;
    this.tvPaymentAfter = tvPaymentAfter;
    this.tvPaymentAfterTitle = tvPaymentAfterTitle;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPaymentMoneyTitle = tvPaymentMoneyTitle;
    this.tvPaymentPre = tvPaymentPre;
    this.tvPaymentPreTitle = tvPaymentPreTitle;
    this.tvTotal = tvTotal;
    this.view1 = view1;
  }

  /**
   * Called as inflate(inflater, parent, false) from an adapter, parent provides layout params only
   * and the view stays unattached.
   */
  @NonNull
  public static ItemReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportReceiptBinding>inflateInternal(inflater, R.layout.item_report_receipt, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root is detached and its layout_ attributes have no container to
   * apply to.
   */
  @NonNull
  public static ItemReportReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportReceiptBinding>inflateInternal(inflater, R.layout.item_report_receipt, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from item_report_receipt rather than inflating a fresh
   * one.
   */
  public static ItemReportReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportReceiptBinding)bind(component, view, R.layout.item_report_receipt);
  }
}
