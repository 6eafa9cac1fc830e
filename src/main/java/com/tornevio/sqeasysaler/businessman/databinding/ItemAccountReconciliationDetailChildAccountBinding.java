/*
 * Holds typed references to one ImageView and two TextViews of the
 * item_account_reconciliation_detail_child_account layout, with static factories that inflate that
 * layout or wrap a view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_account_reconciliation_detail_child_account. The three final fields are set only
 * by the constructor.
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
 * A subclass passes the views in the order ivPayMethod, tvAccountMoney, tvAccountName; the two
 * TextViews share a type, so swapping them would compile but show the values in each other's
 * place.
 */
public abstract class ItemAccountReconciliationDetailChildAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAccountName;

  protected ItemAccountReconciliationDetailChildAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayMethod, TextView tvAccountMoney, TextView tvAccountName) {
    // The local field count goes unchanged to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayMethod = ivPayMethod;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static ItemAccountReconciliationDetailChildAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil's default component at call time, so it follows any earlier
    // setDefaultComponent call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountReconciliationDetailChildAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAccountReconciliationDetailChildAccountBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail_child_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountReconciliationDetailChildAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountReconciliationDetailChildAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return a root that belongs to no container.
    return ViewDataBinding.<ItemAccountReconciliationDetailChildAccountBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail_child_account, null, false, component);
  }

  public static ItemAccountReconciliationDetailChildAccountBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of creating new ones, so the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static ItemAccountReconciliationDetailChildAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class lookup is keyed by this layout id, and its ViewDataBinding result is cast to
    // this type.
    return (ItemAccountReconciliationDetailChildAccountBinding)bind(component, view, R.layout.item_account_reconciliation_detail_child_account);
  }
}
