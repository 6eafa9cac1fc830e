/*
 * Exposes the views of the item_car_sale_order_detail_header layout as final, non-null fields, and
 * offers inflate and bind entry points for it. The overloads without a component take
 * DataBindingUtil's default and pass it to the deprecated ones. Those call inflateInternal or bind
 * with this layout's id. The views arrive already resolved through the protected constructor,
 * which a concrete subclass calls after mapping the inflated tree.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract: callers obtain instances through inflate or bind, which return a subclass that fills
 * every field.
 */
public abstract class ItemCarSaleOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  /**
   * Typed as LinearLayout, so it is a container whose children are reached only through their own
   * fields or by lookup.
   */
  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvOrderClient;

  @NonNull
  public final TextView tvOrderClientTitle;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDepot;

  @NonNull
  public final TextView tvOrderDepotTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderSalesman;

  @NonNull
  public final TextView tvOrderSalesmanTitle;

  @NonNull
  public final TextView tvSettlementOrder;

  @NonNull
  public final TextView tvSettlementOrderTitle;

  /**
   * Plain View fields, so only View methods are available without a cast.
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

  /**
   * Argument order is the contract with the subclass. Most parameters share the TextView type, so
   * a swapped pair compiles but binds the wrong views.
   */
  protected ItemCarSaleOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvOrderClient, TextView tvOrderClientTitle, TextView tvOrderCode,
      TextView tvOrderDepot, TextView tvOrderDepotTitle, TextView tvOrderNumber,
      TextView tvOrderSalesman, TextView tvOrderSalesmanTitle, TextView tvSettlementOrder,
      TextView tvSettlementOrderTitle, View v1, View v2, View v3, View v4, View v5) {
    // The superclass is set up first; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvOrderClient = tvOrderClient;
    this.tvOrderClientTitle = tvOrderClientTitle;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDepot = tvOrderDepot;
    this.tvOrderDepotTitle = tvOrderDepotTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSalesman = tvOrderSalesman;
    this.tvOrderSalesmanTitle = tvOrderSalesmanTitle;
    this.tvSettlementOrder = tvSettlementOrder;
    this.tvSettlementOrderTitle = tvSettlementOrderTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @NonNull
  public static ItemCarSaleOrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes it to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSaleOrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemCarSaleOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_car_sale_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSaleOrderDetailHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSaleOrderDetailHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<ItemCarSaleOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_car_sale_order_detail_header, null, false, component);
  }

  public static ItemCarSaleOrderDetailHeaderBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarSaleOrderDetailHeaderBinding bind(View view, Object component) {
    // The cast assumes view is the root of this header layout.
    return (ItemCarSaleOrderDetailHeaderBinding)bind(component, view, R.layout.item_car_sale_order_detail_header);
  }
}
