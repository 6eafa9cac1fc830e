/*
 * Declares typed, final fields for eleven views of an item layout: two ImageViews, one
 * LinearLayout, seven TextViews and a plain View. It also has static factories that inflate the
 * layout or attach a binding to an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the ones with it. Those pass this layout's
 * resource id to the ViewDataBinding helpers, which build the concrete subclass and hand its views
 * to the constructor.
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

/**
 * Holds one final, non-null field for each view with an id in item_sale_out_of_warehouse_order_detail_header.
 */
public abstract class ItemSaleOutOfWarehouseOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvOrderClient;

  @NonNull
  public final TextView tvOrderDepot;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderSalesman;

  @NonNull
  public final TextView tvSettlementOrder;

  @NonNull
  public final TextView tvSettlementOrderTitle;

  @NonNull
  public final View v5;

  /**
   * Stores the views in parameter order; a subclass must pass them in the same order, since
   * several share the TextView type and a swap would still compile.
   */
  protected ItemSaleOutOfWarehouseOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvOrderClient, TextView tvOrderDepot, TextView tvOrderNumber,
      TextView tvOrderSalesman, TextView tvSettlementOrder, TextView tvSettlementOrderTitle,
      View v5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvOrderClient = tvOrderClient;
    this.tvOrderDepot = tvOrderDepot;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSalesman = tvOrderSalesman;
    this.tvSettlementOrder = tvSettlementOrder;
    this.tvSettlementOrderTitle = tvSettlementOrderTitle;
    this.v5 = v5;
  }

  @NonNull
  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the view detached while the parent still supplies layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleOutOfWarehouseOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sale_out_of_warehouse_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleOutOfWarehouseOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sale_out_of_warehouse_order_detail_header, null, false, component);
  }

  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleOutOfWarehouseOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ItemSaleOutOfWarehouseOrderDetailHeaderBinding)bind(component, view, R.layout.item_sale_out_of_warehouse_order_detail_header);
  }
}
