/*
 * Declares the typed handle for item_receipt_order_detail_footer, with fourteen public view
 * fields. These are one LinearLayout, one RecyclerView and twelve TextViews, each assigned once in
 * the constructor. Callers obtain an instance through the static inflate or bind methods. All
 * inflate variants call ViewDataBinding.inflateInternal with
 * R.layout.item_receipt_order_detail_footer, and the bind variants go through
 * ViewDataBinding.bind, which uses the library's layout-id mapping to reach the implementing
 * subclass.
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

/**
 * Holds one final, non-null field for each view with an id in item_receipt_order_detail_footer.
 */
public abstract class ItemReceiptOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout rather than TextView, so callers can act on the whole red-reason row as
   * a container.
   */
  @NonNull
  public final LinearLayout llRedReason;

  /**
   * Only the view is exposed here; any adapter or layout manager for it is set by whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvCollectAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceDeduct;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCreateBillDate;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPaymentTotalMoney;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvReceiptDiscounted;

  @NonNull
  public final TextView tvRedReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[14]. Since llRedReason and rvCollectAmount are not TextViews, a shift in that order
   * would fail with a ClassCastException at construction.
   */
  protected ItemReceiptOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, RecyclerView rvCollectAmount,
      TextView tvAmount, TextView tvBalanceDeduct, TextView tvBillDate, TextView tvCreateBillDate,
      TextView tvCreateBillName, TextView tvPayee, TextView tvPaymentTotalMoney,
      TextView tvPrintNum, TextView tvReceiptDiscounted, TextView tvRedReason, TextView tvRemark,
      TextView tvRemarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.rvCollectAmount = rvCollectAmount;
    this.tvAmount = tvAmount;
    this.tvBalanceDeduct = tvBalanceDeduct;
    this.tvBillDate = tvBillDate;
    this.tvCreateBillDate = tvCreateBillDate;
    this.tvCreateBillName = tvCreateBillName;
    this.tvPayee = tvPayee;
    this.tvPaymentTotalMoney = tvPaymentTotalMoney;
    this.tvPrintNum = tvPrintNum;
    this.tvReceiptDiscounted = tvReceiptDiscounted;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @NonNull
  public static ItemReceiptOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters. If true, the inflated footer
    // is also added to root.
    return ViewDataBinding.<ItemReceiptOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the top view's layout_ attributes with no container to
    // resolve against.
    return ViewDataBinding.<ItemReceiptOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_footer, null, false, component);
  }

  public static ItemReceiptOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from item_receipt_order_detail_footer.
    return (ItemReceiptOrderDetailFooterBinding)bind(component, view, R.layout.item_receipt_order_detail_footer);
  }
}
