/*
 * Holds typed references to the seven views of the item_account_reconciliation_detail layout,
 * among them a RecyclerView and a BLTextView, with static factories that inflate that layout or
 * wrap a view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_account_reconciliation_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * A subclass must pass the views in the constructor order below; four of them are plain TextViews,
 * so only their position decides which field each one fills.
 */
public abstract class ItemAccountReconciliationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested RecyclerView is exposed, so whoever uses this row must give it its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillMoney;

  /**
   * Typed as BLTextView rather than TextView, so code reading the field gets that widget's own
   * methods.
   */
  @NonNull
  public final BLTextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnCollected;

  protected ItemAccountReconciliationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RecyclerView rvDetail, TextView tvBillCode,
      TextView tvBillMoney, BLTextView tvBillType, TextView tvDate, TextView tvUnCollected) {
    // The local field count goes unchanged to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, in parameter order.
    this.ivArrow = ivArrow;
    this.rvDetail = rvDetail;
    this.tvBillCode = tvBillCode;
    this.tvBillMoney = tvBillMoney;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvUnCollected = tvUnCollected;
  }

  @NonNull
  public static ItemAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<ItemAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAccountReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail, null, false, component);
  }

  public static ItemAccountReconciliationDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, and the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static ItemAccountReconciliationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class lookup is keyed by the layout id, and its result is cast to this type.
    return (ItemAccountReconciliationDetailBinding)bind(component, view, R.layout.item_account_reconciliation_detail);
  }
}
