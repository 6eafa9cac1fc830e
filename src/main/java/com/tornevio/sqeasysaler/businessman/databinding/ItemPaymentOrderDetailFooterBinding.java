/*
 * Exposes the id-carrying views of the item_payment_order_detail_footer layout as public final
 * fields, and offers static factories that produce a binding for that layout. The inflate
 * overloads inflate the layout resource, and the bind overloads wrap a view already inflated from
 * it. The overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout id to ViewDataBinding. The concrete
 * subclass in this package fills every field once through the protected constructor, so the fields
 * cannot change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemPaymentOrderDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRedReason;

  /**
   * This is the footer's only RecyclerView, and it shows no rows until an adapter and a layout
   * manager are attached to it.
   */
  @NonNull
  public final RecyclerView rvCollectAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceDeduct;

  @NonNull
  public final TextView tvBalanceDeductName;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDateName;

  @NonNull
  public final TextView tvCollectAmount;

  @NonNull
  public final TextView tvCreateBill;

  @NonNull
  public final TextView tvCreateBillDate;

  @NonNull
  public final TextView tvCreateBillDateName;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvPaymentTotalMoney;

  @NonNull
  public final TextView tvPaymentTotalMoneyName;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvReceiptDiscounted;

  @NonNull
  public final TextView tvReceiptDiscountedName;

  /**
   * tvRedReason and tvRemark are typed as BLTextView from com.noober.background.view rather than
   * plain TextView, so code that reaches them gets that subclass's API.
   */
  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass passes bindings[24]
   * first as llRedReason. Adding or reordering a parameter therefore means changing that call to
   * match, or views land in the wrong fields or fail their cast.
   */
  protected ItemPaymentOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, RecyclerView rvCollectAmount,
      TextView tvAmount, TextView tvBalanceDeduct, TextView tvBalanceDeductName,
      TextView tvBillDate, TextView tvBillDateName, TextView tvCollectAmount,
      TextView tvCreateBill, TextView tvCreateBillDate, TextView tvCreateBillDateName,
      TextView tvCreateBillName, TextView tvPayee, TextView tvPayeeName,
      TextView tvPaymentTotalMoney, TextView tvPaymentTotalMoneyName, TextView tvPrintNum,
      TextView tvReceiptDiscounted, TextView tvReceiptDiscountedName, BLTextView tvRedReason,
      BLTextView tvRemark, TextView tvRemarkTitle, View v2, View v3, View v4, View v5) {
    // Registers the binding component, the root view and the number of observed local fields with
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.rvCollectAmount = rvCollectAmount;
    this.tvAmount = tvAmount;
    this.tvBalanceDeduct = tvBalanceDeduct;
    this.tvBalanceDeductName = tvBalanceDeductName;
    this.tvBillDate = tvBillDate;
    this.tvBillDateName = tvBillDateName;
    this.tvCollectAmount = tvCollectAmount;
    this.tvCreateBill = tvCreateBill;
    this.tvCreateBillDate = tvCreateBillDate;
    this.tvCreateBillDateName = tvCreateBillDateName;
    this.tvCreateBillName = tvCreateBillName;
    this.tvPayee = tvPayee;
    this.tvPayeeName = tvPayeeName;
    this.tvPaymentTotalMoney = tvPaymentTotalMoney;
    this.tvPaymentTotalMoneyName = tvPaymentTotalMoneyName;
    this.tvPrintNum = tvPrintNum;
    this.tvReceiptDiscounted = tvReceiptDiscounted;
    this.tvReceiptDiscountedName = tvReceiptDiscountedName;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself;
   * with true, the inflated view is also added to root.
   */
  @NonNull
  public static ItemPaymentOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates the resource and
   * returns the binding registered for it; component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_payment_order_detail_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root LayoutParams declared in the layout are not resolved
   * against any container.
   */
  @NonNull
  public static ItemPaymentOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_payment_order_detail_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_payment_order_detail_footer instead of inflating a new
   * one.
   */
  public static ItemPaymentOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemPaymentOrderDetailFooterBinding)bind(component, view, R.layout.item_payment_order_detail_footer);
  }
}
