/*
 * Holds the thirteen views of the order search layout, including a RecyclerView and three
 * BLTextView labels, and provides inflate and bind helpers for R.layout.item_order_search. A
 * subclass finds the views and hands them to the constructor, which assigns each final field once.
 * The inflate overloads build the view tree through inflateInternal, and the bind overloads wrap a
 * tree that already exists. Both fall back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final LinearLayout lyLabel;

  /**
   * The binding only stores this list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvHandlerName;

  /**
   * These three label fields are typed as BLTextView rather than TextView, so a subclass must pass
   * views of that exact type or its casts fail.
   */
  @NonNull
  public final BLTextView tvLabelExchange;

  @NonNull
  public final BLTextView tvLabelQuit;

  @NonNull
  public final BLTextView tvLabelSell;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMoney;

  protected ItemOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, LinearLayout lyLabel, RecyclerView rvLabel, TextView tvBillCode,
      TextView tvClientName, TextView tvDepotName, TextView tvHandlerName,
      BLTextView tvLabelExchange, BLTextView tvLabelQuit, BLTextView tvLabelSell,
      TextView tvOrderType, TextView tvStatus, TextView tvTotalMoney) {
    // Forwards the observable slot count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.lyLabel = lyLabel;
    this.rvLabel = rvLabel;
    this.tvBillCode = tvBillCode;
    this.tvClientName = tvClientName;
    this.tvDepotName = tvDepotName;
    this.tvHandlerName = tvHandlerName;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvOrderType = tvOrderType;
    this.tvStatus = tvStatus;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_search and returns its binding. The generic
    // type argument fixes the return type to this class.
    return ViewDataBinding.<ItemOrderSearchBinding>inflateInternal(inflater, R.layout.item_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the two-argument path returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ItemOrderSearchBinding>inflateInternal(inflater, R.layout.item_order_search, null, false, component);
  }

  public static ItemOrderSearchBinding bind(@NonNull View view) {
    // Binds an existing root of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, so it is cast here.
    return (ItemOrderSearchBinding)bind(component, view, R.layout.item_order_search);
  }
}
