/*
 * Holds typed references to one ImageView and two TextViews of the item_account_balance_report
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_account_balance_report.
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

/**
 * A subclass passes the views in the order ivGo, tvAccountName, tvAmount; the two TextViews share
 * a type, so swapping them would compile but show the text in the wrong place.
 */
public abstract class ItemAccountBalanceReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  protected ItemAccountBalanceReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGo, TextView tvAccountName, TextView tvAmount) {
    // _localFieldCount is passed unchanged to the base class, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ItemAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so an earlier
    // DataBindingUtil.setDefaultComponent call changes what is forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached.
    return ViewDataBinding.<ItemAccountBalanceReportBinding>inflateInternal(inflater, R.layout.item_account_balance_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBalanceReportBinding>inflateInternal(inflater, R.layout.item_account_balance_report, null, false, component);
  }

  public static ItemAccountBalanceReportBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, and the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static ItemAccountBalanceReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class lookup is keyed by this layout id, and its result is cast to this type.
    return (ItemAccountBalanceReportBinding)bind(component, view, R.layout.item_account_balance_report);
  }
}
