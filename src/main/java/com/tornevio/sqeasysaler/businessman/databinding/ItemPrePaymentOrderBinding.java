/*
 * Binds the item_pre_payment_order layout, exposing a delete icon, an account balance and an
 * account name as final non-null fields. Instances come from inflate, which builds the view tree
 * from the layout id, or from bind, which wraps a tree that already exists. The overloads without
 * a component argument use DataBindingUtil's default component and then call the deprecated
 * overloads, which delegate to ViewDataBinding.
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

public abstract class ItemPrePaymentOrderBinding extends ViewDataBinding {
  /**
   * Only the icon view is held here; any delete action has to be attached by the caller.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Keeps the three views from the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemPrePaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvAccountBalance, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountName = tvAccountName;
  }

  /**
   * Uses the default component; with attachToRoot true the inflater also adds the view to root.
   */
  @NonNull
  public static ItemPrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes this binding to item_pre_payment_order for inflation, and bind uses the
    // same id.
    return ViewDataBinding.<ItemPrePaymentOrderBinding>inflateInternal(inflater, R.layout.item_pre_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrePaymentOrderBinding>inflateInternal(inflater, R.layout.item_pre_payment_order, null, false, component);
  }

  @NonNull
  public static ItemPrePaymentOrderBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrePaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pre_payment_order for the cast to this class to hold.
    return (ItemPrePaymentOrderBinding)bind(component, view, R.layout.item_pre_payment_order);
  }
}
