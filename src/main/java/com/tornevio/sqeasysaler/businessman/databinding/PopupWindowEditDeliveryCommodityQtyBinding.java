/*
 * Binds the popup_window_edit_delivery_commodity_qty layout, exposing its EditText, two
 * LinearLayouts and three TextViews as typed fields. Inflate creates the views and the binding
 * together, and bind wraps views inflated earlier from this layout. Overloads without a component
 * argument read DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass the layout id to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * popup_window_edit_delivery_commodity_qty. The constructor fills the fields once.
 */
public abstract class PopupWindowEditDeliveryCommodityQtyBinding extends ViewDataBinding {
  /**
   * The binding holds the EditText only; reading a number from etQty means parsing its text, which
   * may be empty or non-numeric.
   */
  @NonNull
  public final EditText etQty;

  @NonNull
  public final LinearLayout llAddQty;

  @NonNull
  public final LinearLayout llSubQty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvSure;

  protected PopupWindowEditDeliveryCommodityQtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQty, LinearLayout llAddQty, LinearLayout llSubQty,
      TextView tvCancel, TextView tvCommodityName, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQty = etQty;
    this.llAddQty = llAddQty;
    this.llSubQty = llSubQty;
    this.tvCancel = tvCancel;
    this.tvCommodityName = tvCommodityName;
    this.tvSure = tvSure;
  }

  @NonNull
  public static PopupWindowEditDeliveryCommodityQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowEditDeliveryCommodityQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
    // a non-null root only sets its layout parameters.
    return ViewDataBinding.<PopupWindowEditDeliveryCommodityQtyBinding>inflateInternal(inflater, R.layout.popup_window_edit_delivery_commodity_qty, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowEditDeliveryCommodityQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowEditDeliveryCommodityQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent drops the root view's layout_ attributes, since no container
    // exists to build layout parameters from them.
    return ViewDataBinding.<PopupWindowEditDeliveryCommodityQtyBinding>inflateInternal(inflater, R.layout.popup_window_edit_delivery_commodity_qty, null, false, component);
  }

  public static PopupWindowEditDeliveryCommodityQtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowEditDeliveryCommodityQtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_window_edit_delivery_commodity_qty, because the result is cast to this type.
    return (PopupWindowEditDeliveryCommodityQtyBinding)bind(component, view, R.layout.popup_window_edit_delivery_commodity_qty);
  }
}
