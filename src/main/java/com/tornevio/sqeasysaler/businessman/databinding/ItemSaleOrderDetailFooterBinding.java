/*
 * Holds a typed, final reference to each widget in the sale order detail footer layout. It also
 * offers static factories that either inflate that layout or attach a binding to a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads, which hand the layout resource to
 * ViewDataBinding. The concrete subclass passes every view into the protected constructor once, so
 * after inflation callers use the fields as plain view handles.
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

public abstract class ItemSaleOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null and is assigned once in the constructor, so the
   * references never change for the life of the binding.
   */
  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final LinearLayout llReturnTotal;

  @NonNull
  public final LinearLayout llSaleTotal;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateByTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvReceiptAmountTitle;

  /**
   * tvRedReason and tvRemark are typed as BLTextView rather than TextView, so the layout must
   * declare those two widgets with that class or the subclass's cast of their slots fails with
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvReturnQtyTotal;

  @NonNull
  public final TextView tvSaleQtyTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalReturn;

  @NonNull
  public final TextView tvTotalReturnTitle;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalSalesTitle;

  /**
   * These six references are typed only as View, so callers get nothing beyond View methods on
   * them without a cast.
   */
  @NonNull
  public final View v10;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  /**
   * The subclass's super call must supply arguments in exactly this order. Most parameters share
   * the TextView type, so swapping two of them would still compile and would silently wire a field
   * to the wrong widget. _localFieldCount is forwarded to ViewDataBinding and is the number of
   * observable fields the binding tracks.
   */
  protected ItemSaleOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, LinearLayout llReturnTotal,
      LinearLayout llSaleTotal, RecyclerView rvPaymentDetails, TextView tvCreateBy,
      TextView tvCreateByTitle, TextView tvCreateTime, TextView tvCreateTimeTitle,
      TextView tvDeliveryName, TextView tvDeliveryTitle, TextView tvPrintNum,
      TextView tvReceiptAmount, TextView tvReceiptAmountTitle, BLTextView tvRedReason,
      BLTextView tvRemark, TextView tvRemarkTitle, TextView tvReturnQtyTotal,
      TextView tvSaleQtyTotal, TextView tvTotalAmount, TextView tvTotalAmountTitle,
      TextView tvTotalReturn, TextView tvTotalReturnTitle, TextView tvTotalSales,
      TextView tvTotalSalesTitle, View v10, View v5, View v6, View v7, View v8, View v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.llReturnTotal = llReturnTotal;
    this.llSaleTotal = llSaleTotal;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateByTitle = tvCreateByTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvPrintNum = tvPrintNum;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvReceiptAmountTitle = tvReceiptAmountTitle;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalReturnTitle = tvTotalReturnTitle;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesTitle = tvTotalSalesTitle;
    this.v10 = v10;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Standard LayoutInflater rules apply: with attachToRoot true the new view is added to root, and
   * with a non-null root but false, root only supplies layout params.
   */
  @NonNull
  public static ItemSaleOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed here.
    return ViewDataBinding.<ItemSaleOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout params from a container and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemSaleOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false is what leaves the view detached.
    return ViewDataBinding.<ItemSaleOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_footer, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_sale_order_detail_footer instead of inflating a
   * second copy.
   */
  public static ItemSaleOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class; a view from
    // another layout would not yield one.
    return (ItemSaleOrderDetailFooterBinding)bind(component, view, R.layout.item_sale_order_detail_footer);
  }
}
