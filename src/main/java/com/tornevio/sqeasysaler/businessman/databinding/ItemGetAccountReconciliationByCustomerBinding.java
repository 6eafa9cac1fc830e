/*
 * Gives typed access to the six views of the item_get_account_reconciliation_by_customer layout on
 * top of the androidx ViewDataBinding base. A caller gets an instance in one of two ways. The
 * static inflate methods create the view tree from the layout resource. The bind methods wrap a
 * root view that already exists. Both routes end in ViewDataBinding, which builds the concrete
 * subclass and passes the views it found to the protected constructor. Each view field is final,
 * so a binding keeps the same views for its whole life.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemGetAccountReconciliationByCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillTotal;

  @NonNull
  public final BLTextView tvBillTypeName;

  @NonNull
  public final TextView tvReceivableTotal;

  @NonNull
  public final TextView tvTime;

  protected ItemGetAccountReconciliationByCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvBillCode, TextView tvBillTotal,
      BLTextView tvBillTypeName, TextView tvReceivableTotal, TextView tvTime) {
    // The views arrive by position, so passing two TextView arguments in the wrong order would
    // still compile but leave tvBillCode, tvBillTotal or tvTime pointing at the wrong view.
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvBillCode = tvBillCode;
    this.tvBillTotal = tvBillTotal;
    this.tvBillTypeName = tvBillTypeName;
    this.tvReceivableTotal = tvReceivableTotal;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGetAccountReconciliationByCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the component DataBindingUtil currently holds as
    // default, which is null when none has been set. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemGetAccountReconciliationByCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this one fixed layout resource and returns the binding built for
    // it. The type argument only fixes the static return type.
    return ViewDataBinding.<ItemGetAccountReconciliationByCustomerBinding>inflateInternal(inflater, R.layout.item_get_account_reconciliation_by_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetAccountReconciliationByCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemGetAccountReconciliationByCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGetAccountReconciliationByCustomerBinding>inflateInternal(inflater, R.layout.item_get_account_reconciliation_by_customer, null, false, component);
  }

  public static ItemGetAccountReconciliationByCustomerBinding bind(@NonNull View view) {
    // Use this when the view tree already exists. The view must be the root of
    // item_get_account_reconciliation_by_customer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemGetAccountReconciliationByCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's resource id before the cast, so the cast only
    // holds for a root inflated from that layout.
    return (ItemGetAccountReconciliationByCustomerBinding)bind(component, view, R.layout.item_get_account_reconciliation_by_customer);
  }
}
