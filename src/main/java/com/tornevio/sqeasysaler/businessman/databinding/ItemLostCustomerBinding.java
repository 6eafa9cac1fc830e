/*
 * Declares the typed view fields of a lost-customer row and the static factories that inflate
 * R.layout.item_lost_customer or bind an existing view. A subclass supplies a RecyclerView and
 * three text views through the protected constructor. Each factory without a component argument
 * calls its deprecated counterpart with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_lost_customer.
 */
public abstract class ItemLostCustomerBinding extends ViewDataBinding {
  /**
   * Exposed as a RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateOrderPeriod;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are stored in parameter order, and the subclass passes its bindings slots 1 to 4 in
   * this order.
   */
  protected ItemLostCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabel, TextView tvAddress, TextView tvCreateOrderPeriod, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvCreateOrderPeriod = tvCreateOrderPeriod;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<ItemLostCustomerBinding>inflateInternal(inflater, R.layout.item_lost_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLostCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLostCustomerBinding>inflateInternal(inflater, R.layout.item_lost_customer, null, false, component);
  }

  public static ItemLostCustomerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLostCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so its result is cast here against this layout
    // id.
    return (ItemLostCustomerBinding)bind(component, view, R.layout.item_lost_customer);
  }
}
