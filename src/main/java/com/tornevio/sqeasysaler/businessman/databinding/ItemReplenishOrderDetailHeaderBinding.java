/*
 * Gives typed access to the views of the item_replenish_order_detail_header layout. The inflate
 * overloads create the view tree from that layout, and the bind overloads attach to a view already
 * inflated from it. Both routes go through ViewDataBinding, which returns a concrete subclass that
 * passes each found view into the protected constructor, where the fields are set once.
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
 * Abstract, so callers obtain an instance only through the static factories below.
 */
public abstract class ItemReplenishOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, holding the view located in the layout for the whole
   * life of the binding.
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
  public final TextView tvOrderSupplier;

  @NonNull
  public final TextView tvOrderSupplierTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Views must arrive in this exact parameter order; swapping two parameters without changing the
   * subclass call would misassign fields or fail with a ClassCastException where the types differ.
   */
  protected ItemReplenishOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvDeliveryOrder, TextView tvDeliveryOrderTitle,
      TextView tvOrderCode, TextView tvOrderDepot, TextView tvOrderDepotTitle,
      TextView tvOrderNumber, TextView tvOrderSalesman, TextView tvOrderSalesmanTitle,
      TextView tvOrderSupplier, TextView tvOrderSupplierTitle, View v1, View v2, View v3, View v5,
      View v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvDeliveryOrder = tvDeliveryOrder;
    this.tvDeliveryOrderTitle = tvDeliveryOrderTitle;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDepot = tvOrderDepot;
    this.tvOrderDepotTitle = tvOrderDepotTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSalesman = tvOrderSalesman;
    this.tvOrderSalesmanTitle = tvOrderSalesmanTitle;
    this.tvOrderSupplier = tvOrderSupplier;
    this.tvOrderSupplierTitle = tvOrderSupplierTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v5 = v5;
    this.v6 = v6;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to root
   * or only takes layout parameters from it.
   */
  @NonNull
  public static ItemReplenishOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the header layout id to inflateInternal, which inflates it and returns the binding for
   * its root view.
   */
  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplenishOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and its root gets no container-generated layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ItemReplenishOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false for the single-argument form.
    return ViewDataBinding.<ItemReplenishOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_header, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating a new one.
   */
  public static ItemReplenishOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplenishOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup works against the header layout id and returns a general binding, hence the
    // cast.
    return (ItemReplenishOrderDetailHeaderBinding)bind(component, view, R.layout.item_replenish_order_detail_header);
  }
}
