/*
 * Holds final references to the nine views of an audit-center list item: a depot image, a
 * RecyclerView for labels, and seven text views. Static factories inflate
 * R.layout.item_audit_center or wrap an existing view. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and calls its @Deprecated overload. That overload
 * calls ViewDataBinding directly. The nested RecyclerView is only exposed here; its adapter and
 * items are not set by this class.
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

public abstract class ItemAuditCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvHandlerName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Receives the views in the same order as the fields are declared and stores each one in its
   * final field.
   */
  protected ItemAuditCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, RecyclerView rvLabel, TextView tvClientName, TextView tvDepotName,
      TextView tvHandlerName, TextView tvOrderCode, TextView tvOrderTypeName, TextView tvStatus,
      TextView tvTotalMoney) {
    // The base class records the root and the component, and sizes its tracking for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.rvLabel = rvLabel;
    this.tvClientName = tvClientName;
    this.tvDepotName = tvDepotName;
    this.tvHandlerName = tvHandlerName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvStatus = tvStatus;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new item is added to root
   * right away.
   */
  @NonNull
  public static ItemAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditCenterBinding>inflateInternal(inflater, R.layout.item_audit_center, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a detached tree.
   */
  @NonNull
  public static ItemAuditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for parent and attachToRoot, so the caller is responsible for placing
   * the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuditCenterBinding>inflateInternal(inflater, R.layout.item_audit_center, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemAuditCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, relying on the view having been inflated from item_audit_center.
    return (ItemAuditCenterBinding)bind(component, view, R.layout.item_audit_center);
  }
}
