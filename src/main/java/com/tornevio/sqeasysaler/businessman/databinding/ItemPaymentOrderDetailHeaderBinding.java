/*
 * Exposes the id-carrying views of item_payment_order_detail_header as public final fields, with
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * ones. Those call into ViewDataBinding with R.layout.item_payment_order_detail_header. The
 * subclass in this package supplies all ten views through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemPaymentOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillCodeName;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Parameter order is alphabetical by field name, and the subclass passes bindings[8] as ivAnnex
   * and bindings[10] as ivDraft. The two lists must therefore change together.
   */
  protected ItemPaymentOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvBillCode, TextView tvBillCodeName, TextView tvCustomer,
      TextView tvCustomerName, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvBillCode = tvBillCode;
    this.tvBillCodeName = tvBillCodeName;
    this.tvCustomer = tvCustomer;
    this.tvCustomerName = tvCustomerName;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view; with
   * true, the view is attached to root as well.
   */
  @NonNull
  public static ItemPaymentOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_payment_order_detail_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root LayoutParams in the layout are not resolved against a
   * container.
   */
  @NonNull
  public static ItemPaymentOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_payment_order_detail_header, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPaymentOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemPaymentOrderDetailHeaderBinding)bind(component, view, R.layout.item_payment_order_detail_header);
  }
}
