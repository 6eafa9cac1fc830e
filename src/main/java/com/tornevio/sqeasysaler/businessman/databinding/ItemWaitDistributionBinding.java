/*
 * Turns the item_wait_distribution layout into a typed object with eleven view fields: a
 * FrameLayout, an ImageView, a RecyclerView and eight TextViews. Every inflate and bind overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overload that takes one. That overload passes R.layout.item_wait_distribution to
 * ViewDataBinding, which creates or finds the views and returns this type. The nested RecyclerView
 * is referenced but not set up by this class.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_wait_distribution. The
 * constructor fills the fields once.
 */
public abstract class ItemWaitDistributionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  /**
   * No adapter or layout manager is set here, so this RecyclerView shows nothing until the code
   * holding the binding sets both.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvClientName;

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
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Eight of the eleven view arguments are TextViews in a row, so a misordered call compiles but
   * stores views in the wrong fields. The base constructor runs before any store.
   */
  protected ItemWaitDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCheck, ImageView ivCheck, RecyclerView rvLabel, TextView tvClientName,
      TextView tvLabelExchange, TextView tvLabelQuit, TextView tvLabelSell, TextView tvOrderMoney,
      TextView tvOrderNumber, TextView tvOrderState, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.rvLabel = rvLabel;
    this.tvClientName = tvClientName;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderState = tvOrderState;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ItemWaitDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to ViewDataBinding. root lends layout parameters, and only
   * attachToRoot true also adds the new view to it.
   */
  @NonNull
  @Deprecated
  public static ItemWaitDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDistributionBinding>inflateInternal(inflater, R.layout.item_wait_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false to the four-argument overload.
   */
  @NonNull
  @Deprecated
  public static ItemWaitDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDistributionBinding>inflateInternal(inflater, R.layout.item_wait_distribution, null, false, component);
  }

  /**
   * Binds views that already exist, with the default component.
   */
  public static ItemWaitDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_wait_distribution, because the result is cast to this type.
    return (ItemWaitDistributionBinding)bind(component, view, R.layout.item_wait_distribution);
  }
}
