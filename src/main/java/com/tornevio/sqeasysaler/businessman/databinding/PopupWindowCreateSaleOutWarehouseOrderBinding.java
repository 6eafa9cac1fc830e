/*
 * Binds the popup_window_create_sale_out_warehouse_order layout, holding a typed reference to each
 * of its nine identified views. The inflate overloads create the views and the binding at once,
 * while bind wraps a view tree inflated earlier from that layout. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand the layout id to ViewDataBinding and get back a concrete subclass of this abstract class.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * popup_window_create_sale_out_warehouse_order. The constructor fills the fields once.
 */
public abstract class PopupWindowCreateSaleOutWarehouseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RelativeLayout rlAnnex;

  /**
   * Holding the RecyclerView here does not give it rows; a layout manager and an adapter still
   * have to be set on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvAnnexNum;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * ViewDataBinding takes the root and the observable-field count; the views follow in field order
   * and are each stored once.
   */
  protected PopupWindowCreateSaleOutWarehouseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llAccount, RelativeLayout rlAnnex,
      RecyclerView rv, TextView tvAccountTotal, TextView tvAnnexNum, TextView tvBalanceTotal,
      TextView tvCreateOrder, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAccount = llAccount;
    this.rlAnnex = rlAnnex;
    this.rv = rv;
    this.tvAccountTotal = tvAccountTotal;
    this.tvAnnexNum = tvAnnexNum;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static PopupWindowCreateSaleOutWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateSaleOutWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<PopupWindowCreateSaleOutWarehouseOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_sale_out_warehouse_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreateSaleOutWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateSaleOutWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root view are not turned into
    // layout parameters.
    return ViewDataBinding.<PopupWindowCreateSaleOutWarehouseOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_sale_out_warehouse_order, null, false, component);
  }

  public static PopupWindowCreateSaleOutWarehouseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreateSaleOutWarehouseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_window_create_sale_out_warehouse_order, because the result is cast to this type.
    return (PopupWindowCreateSaleOutWarehouseOrderBinding)bind(component, view, R.layout.popup_window_create_sale_out_warehouse_order);
  }
}
