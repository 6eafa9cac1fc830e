/*
 * Holds typed, non-null references to the views of the item_car_sale_order_detail_footer layout,
 * and offers the inflate and bind entry points that create them. Each static overload without a
 * component argument passes DataBindingUtil's default component to its deprecated sibling. That
 * sibling calls the library's inflateInternal or bind with the layout id. The protected
 * constructor receives every view already resolved, so callers read fields such as tvTotal or
 * rvPaymentDetails directly instead of looking views up. A concrete subclass supplies those views
 * from the inflated tree.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract: instances come only from inflate or bind, which return a subclass that resolves the
 * views.
 */
public abstract class ItemCarSaleOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the binding's whole life. The non-null promise holds only if the constructor receives non-null
   * views.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final LinearLayout llTotalReturn;

  @NonNull
  public final LinearLayout llTotalSales;

  @NonNull
  public final RelativeLayout rlDeliverMan;

  /**
   * The list view is exposed as-is. Nothing here sets its adapter or fills it with rows.
   */
  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateByTitle;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvCreateOrderTimeTitle;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryManTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvOverdraft;

  @NonNull
  public final TextView tvOverdraftTitle;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvReceiptAmountTitle;

  /**
   * Typed as BLTextView rather than TextView, so the subclass must cast the mapped view to that
   * type or construction fails with a ClassCastException.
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
  public final TextView tvTotal;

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

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvYrTotal;

  @NonNull
  public final TextView tvYrTotalTitle;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * The parameter order must match the subclass's argument order exactly. Many parameters share
   * the TextView type, so a swapped pair would still compile and silently bind the wrong view.
   */
  protected ItemCarSaleOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llHeader, LinearLayout llRedReason,
      LinearLayout llTotalReturn, LinearLayout llTotalSales, RelativeLayout rlDeliverMan,
      RecyclerView rvPaymentDetails, TextView tvCreateBy, TextView tvCreateByTitle,
      TextView tvCreateOrderTime, TextView tvCreateOrderTimeTitle, TextView tvDeliveryMan,
      TextView tvDeliveryManTitle, TextView tvDiscount, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvOverdraft, TextView tvOverdraftTitle,
      TextView tvPrintNum, TextView tvReceiptAmount, TextView tvReceiptAmountTitle,
      BLTextView tvRedReason, BLTextView tvRemark, TextView tvRemarkTitle,
      TextView tvReturnQtyTotal, TextView tvSaleQtyTotal, TextView tvTotal, TextView tvTotalAmount,
      TextView tvTotalAmountTitle, TextView tvTotalReturn, TextView tvTotalReturnTitle,
      TextView tvTotalSales, TextView tvTotalSalesTitle, TextView tvTotalTitle, TextView tvYrTotal,
      TextView tvYrTotalTitle, View v1, View v2, View v3, View v4, View v5, View v7, View v8) {
    // Passes the observable-field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llRedReason = llRedReason;
    this.llTotalReturn = llTotalReturn;
    this.llTotalSales = llTotalSales;
    this.rlDeliverMan = rlDeliverMan;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateByTitle = tvCreateByTitle;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvCreateOrderTimeTitle = tvCreateOrderTimeTitle;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryManTitle = tvDeliveryManTitle;
    this.tvDiscount = tvDiscount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvOverdraft = tvOverdraft;
    this.tvOverdraftTitle = tvOverdraftTitle;
    this.tvPrintNum = tvPrintNum;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvReceiptAmountTitle = tvReceiptAmountTitle;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalReturnTitle = tvTotalReturnTitle;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesTitle = tvTotalSalesTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvYrTotal = tvYrTotal;
    this.tvYrTotalTitle = tvYrTotalTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v7 = v7;
    this.v8 = v8;
  }

  @NonNull
  public static ItemCarSaleOrderDetailFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the default-component route. See the four-argument overload for how root and
    // attachToRoot are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSaleOrderDetailFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters and attaching is left to the caller.
    return ViewDataBinding.<ItemCarSaleOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_car_sale_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSaleOrderDetailFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSaleOrderDetailFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and no attach, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemCarSaleOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_car_sale_order_detail_footer, null, false, component);
  }

  public static ItemCarSaleOrderDetailFooterBinding bind(View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarSaleOrderDetailFooterBinding bind(View view, Object component) {
    // The result is cast to this type, so view should be the root of
    // item_car_sale_order_detail_footer.
    return (ItemCarSaleOrderDetailFooterBinding)bind(component, view, R.layout.item_car_sale_order_detail_footer);
  }
}
