/*
 * Exposes the eleven views of item_wait_loading_recycler as public final fields, reached either by
 * inflating that layout or by binding a view already inflated from it. The inflate overloads
 * differ only in whether a parent and an attach flag are given and whether the component is
 * explicit. The shorter ones take DataBindingUtil's default component and pass it to the longer
 * ones. The constructor stores each view once, after the base class is initialized, so the fields
 * never change for the life of the binding.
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

public abstract class ItemWaitLoadingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvDepot;

  @NonNull
  public final LinearLayout lyClientInfo;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View vHorizontal;

  protected ItemWaitLoadingRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvDepot, LinearLayout lyClientInfo, TextView tvBillCode,
      TextView tvCustomer, TextView tvDepot, TextView tvEType, TextView tvLabelExchange,
      TextView tvLabelQuit, TextView tvLabelSell, TextView tvTotalQty, View vHorizontal) {
    // The local field count tells the base class how many observable fields a subclass watches; it
    // is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDepot = lvDepot;
    this.lyClientInfo = lyClientInfo;
    this.tvBillCode = tvBillCode;
    this.tvCustomer = tvCustomer;
    this.tvDepot = tvDepot;
    this.tvEType = tvEType;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvTotalQty = tvTotalQty;
    this.vHorizontal = vHorizontal;
  }

  @NonNull
  public static ItemWaitLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters of the inflated tree, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<ItemWaitLoadingRecyclerBinding>inflateInternal(inflater, R.layout.item_wait_loading_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemWaitLoadingRecyclerBinding>inflateInternal(inflater, R.layout.item_wait_loading_recycler, null, false, component);
  }

  public static ItemWaitLoadingRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitLoadingRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to come from
    // item_wait_loading_recycler.
    return (ItemWaitLoadingRecyclerBinding)bind(component, view, R.layout.item_wait_loading_recycler);
  }
}
