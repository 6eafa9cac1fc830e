/*
 * Declares typed, final fields for nineteen views of an item layout: one LinearLayout, one
 * RecyclerView and seventeen TextViews. It also provides the static factory methods that create or
 * attach a binding for that layout. The constructor only stores the views it is given, and the
 * concrete subclass supplies them in the same order as its id-to-slot map. Every overload without
 * a component argument fills in the default component from DataBindingUtil and forwards to the
 * matching overload that takes one, which calls the ViewDataBinding helper with this layout's
 * resource id.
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
 * Holds one final, non-null field for each view with an id in item_sale_out_of_warehouse_order_detail_footer.
 */
public abstract class ItemSaleOutOfWarehouseOrderDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRedReason;

  /**
   * This class gives the RecyclerView no adapter or layout manager, so whoever uses the binding
   * must set both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOverdraft;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvRedReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnQtyTotal;

  @NonNull
  public final TextView tvSaleQtyTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalReturn;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvYrTotal;

  @NonNull
  public final TextView tvYrTotalTitle;

  /**
   * Parameter order is the contract with the subclass, which passes bindings[1] to bindings[19] in
   * this order; reordering either side would put views in the wrong fields with no error wherever
   * the types match.
   */
  protected ItemSaleOutOfWarehouseOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, RecyclerView rvPaymentDetails,
      TextView tvCreateBy, TextView tvCreateOrderTime, TextView tvDiscount, TextView tvOrderTime,
      TextView tvOverdraft, TextView tvPrintNum, TextView tvReceiptAmount, TextView tvRedReason,
      TextView tvRemark, TextView tvReturnQtyTotal, TextView tvSaleQtyTotal, TextView tvTotal,
      TextView tvTotalAmount, TextView tvTotalReturn, TextView tvTotalSales, TextView tvYrTotal,
      TextView tvYrTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvDiscount = tvDiscount;
    this.tvOrderTime = tvOrderTime;
    this.tvOverdraft = tvOverdraft;
    this.tvPrintNum = tvPrintNum;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalSales = tvTotalSales;
    this.tvYrTotal = tvYrTotal;
    this.tvYrTotalTitle = tvYrTotalTitle;
  }

  @NonNull
  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still provides layout params for the root without the
    // view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleOutOfWarehouseOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_sale_out_of_warehouse_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's XML layout params are dropped.
    return ViewDataBinding.<ItemSaleOutOfWarehouseOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_sale_out_of_warehouse_order_detail_footer, null, false, component);
  }

  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemSaleOutOfWarehouseOrderDetailFooterBinding)bind(component, view, R.layout.item_sale_out_of_warehouse_order_detail_footer);
  }
}
