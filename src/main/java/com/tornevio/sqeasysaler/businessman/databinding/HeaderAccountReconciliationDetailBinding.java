/*
 * Holds typed references to the eleven views of the header_account_reconciliation_detail layout
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.header_account_reconciliation_detail. The abstract constructor only stores views that a
 * subclass has already located, and the fields are final, so each is set once.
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
import com.noober.background.view.BLTextView;

/**
 * Callers use this abstract type, and a concrete subclass must find the views and pass them in the
 * constructor order below, because parameter position alone decides which view lands in which
 * field.
 */
public abstract class HeaderAccountReconciliationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReceivable;

  @NonNull
  public final TextView tvArTotal;

  @NonNull
  public final TextView tvArTotalTitle;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final BLTextView tvOrderState;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvReconciliationPeriod;

  @NonNull
  public final TextView tvUnReceivedAmount;

  protected HeaderAccountReconciliationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReceivable, TextView tvArTotal, TextView tvArTotalTitle,
      TextView tvCustomerName, TextView tvOrderAmount, TextView tvOrderNumber,
      BLTextView tvOrderState, TextView tvReceiveName, TextView tvReceivedAmount,
      TextView tvReconciliationPeriod, TextView tvUnReceivedAmount) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding
    // and is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name, and nine of the parameters are plain
    // TextViews, so swapping two of them would still compile but put data in the wrong view.
    this.llReceivable = llReceivable;
    this.tvArTotal = tvArTotal;
    this.tvArTotalTitle = tvArTotalTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderState = tvOrderState;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvReconciliationPeriod = tvReconciliationPeriod;
    this.tvUnReceivedAmount = tvUnReceivedAmount;
  }

  @NonNull
  public static HeaderAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default at call time, so an earlier
    // DataBindingUtil.setDefaultComponent call changes what is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static HeaderAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the views stay detached.
    return ViewDataBinding.<HeaderAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.header_account_reconciliation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static HeaderAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a root view that belongs to no container.
    return ViewDataBinding.<HeaderAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.header_account_reconciliation_detail, null, false, component);
  }

  public static HeaderAccountReconciliationDetailBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones, so the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static HeaderAccountReconciliationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup in the base class is keyed by this layout id, and its ViewDataBinding result is
    // cast to this type.
    return (HeaderAccountReconciliationDetailBinding)bind(component, view, R.layout.header_account_reconciliation_detail);
  }
}
