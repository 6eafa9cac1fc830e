/*
 * Holds a typed, final reference to each widget in the sale order detail header layout. It also
 * provides static inflate and bind factories for that layout resource. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The concrete subclass supplies every
 * view once through the protected constructor, after which callers read the fields directly.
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

public abstract class ItemSaleOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null and is set once in the constructor, so it refers to
   * the same view for as long as the binding exists.
   */
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvDeliveryOrder;

  @NonNull
  public final TextView tvDeliveryOrderTitle;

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
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTitle;

  /**
   * v1 through v6 are held only as View, so callers reach nothing beyond View methods on them
   * without a cast.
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
  public final View v6;

  /**
   * The argument order in the subclass's super call must match this list exactly. Fourteen
   * parameters are TextView, so two swapped arguments would compile and quietly bind the wrong
   * widget.
   */
  protected ItemSaleOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvDeliveryOrder, TextView tvDeliveryOrderTitle,
      TextView tvOrderClient, TextView tvOrderClientTitle, TextView tvOrderCode,
      TextView tvOrderDepot, TextView tvOrderDepotTitle, TextView tvOrderNumber,
      TextView tvOrderSalesman, TextView tvOrderSalesmanTitle, TextView tvOrderStatus,
      TextView tvOrderStatusTitle, View v1, View v2, View v3, View v4, View v5, View v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvDeliveryOrder = tvDeliveryOrder;
    this.tvDeliveryOrderTitle = tvDeliveryOrderTitle;
    this.tvOrderClient = tvOrderClient;
    this.tvOrderClientTitle = tvOrderClientTitle;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDepot = tvOrderDepot;
    this.tvOrderDepotTitle = tvOrderDepotTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSalesman = tvOrderSalesman;
    this.tvOrderSalesmanTitle = tvOrderSalesmanTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout params, as LayoutInflater defines.
   */
  @NonNull
  public static ItemSaleOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type with no cast.
    return ViewDataBinding.<ItemSaleOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_header, root, attachToRoot, component);
  }

  /**
   * Produces a detached view with no parent; the caller is responsible for adding it to a
   * container.
   */
  @NonNull
  public static ItemSaleOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are what keep the view detached.
    return ViewDataBinding.<ItemSaleOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_header, null, false, component);
  }

  /**
   * Intended for a view already inflated from item_sale_order_detail_header, reusing it instead of
   * inflating again.
   */
  public static ItemSaleOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout, so that the returned binding is of
    // this class.
    return (ItemSaleOrderDetailHeaderBinding)bind(component, view, R.layout.item_sale_order_detail_header);
  }
}
