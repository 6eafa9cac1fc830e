/*
 * Exposes the nine views of the order record layout as final fields and gives static helpers to
 * get a binding for R.layout.item_order_record. Subclasses look the views up and pass them to the
 * constructor. The inflate overloads create the view tree, and the bind overloads attach to one
 * that already exists. Every path ends in inflateInternal or the base bind, with DataBindingUtil's
 * default component when the caller gives none.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemOrderRecordBinding extends ViewDataBinding {
  /**
   * One LinearLayout and eight TextView handles make up the fields. Each is set once in the
   * constructor and cannot be reassigned.
   */
  @NonNull
  public final LinearLayout lyClientInfo;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSalesmanName;

  protected ItemOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyClientInfo, TextView tvLabelExchange, TextView tvLabelQuit,
      TextView tvLabelSell, TextView tvOrderMoney, TextView tvOrderNumber, TextView tvOrderStatus,
      TextView tvOrderTime, TextView tvSalesmanName) {
    // Passes the observable slot count on to the base class. The view references that follow are
    // plain fields that nothing observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyClientInfo = lyClientInfo;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvSalesmanName = tvSalesmanName;
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated four-argument one give
    // the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent. Either way, the
    // binding for the layout's own root is returned.
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must attach the root itself.
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, null, false, component);
  }

  public static ItemOrderRecordBinding bind(@NonNull View view) {
    // Uses the default component, so the view is wrapped the same way as by the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast down from the base binding type that bind returns.
    return (ItemOrderRecordBinding)bind(component, view, R.layout.item_order_record);
  }
}
