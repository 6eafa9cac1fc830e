/*
 * Holds typed references to the twelve views of the item_account_reconciliation_list layout: a
 * header RelativeLayout, nine TextViews and two plain Views, kept on a ViewDataBinding. The
 * inflate methods create the view tree, and the bind methods wrap one that already exists. The
 * overloads without a component argument pass the default component to the deprecated overloads,
 * which call inflateInternal or the base bind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * The class is abstract and its constructor is protected, so the public way to get an instance is
 * through the static factories at the end of the class.
 */
public abstract class ItemAccountReconciliationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvBillQty;

  @NonNull
  public final TextView tvBillTotal;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDueTotal;

  @NonNull
  public final TextView tvReceivableTotal;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * vLine and vLine1 are typed as plain View, so without a cast only View methods such as
   * setVisibility apply to them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  protected ItemAccountReconciliationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlHeader, TextView tvBillNumber, TextView tvBillQty,
      TextView tvBillTotal, TextView tvCustomerName, TextView tvDueTotal,
      TextView tvReceivableTotal, TextView tvReceiveName, TextView tvStatus, TextView tvTime,
      View vLine, View vLine1) {
    // The constructor takes the twelve views in the same order in which the fields are declared.
    // Two TextViews passed in swapped positions would still compile, but each field would then
    // point at the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeader = rlHeader;
    this.tvBillNumber = tvBillNumber;
    this.tvBillQty = tvBillQty;
    this.tvBillTotal = tvBillTotal;
    this.tvCustomerName = tvCustomerName;
    this.tvDueTotal = tvDueTotal;
    this.tvReceivableTotal = tvReceivableTotal;
    this.tvReceiveName = tvReceiveName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ItemAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step; attachToRoot true
    // adds the new tree to root.
    return ViewDataBinding.<ItemAccountReconciliationListBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent null and attach false, the caller must place getRoot() into a container.
    return ViewDataBinding.<ItemAccountReconciliationListBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_list, null, false, component);
  }

  public static ItemAccountReconciliationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAccountReconciliationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view came from the item_account_reconciliation_list layout, since the
    // base bind builds the binding for that layout.
    return (ItemAccountReconciliationListBinding)bind(component, view, R.layout.item_account_reconciliation_list);
  }
}
