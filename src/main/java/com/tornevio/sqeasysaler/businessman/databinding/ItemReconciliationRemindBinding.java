/*
 * Declares the view fields of one item layout with four text views, plus the static entry points
 * that create or attach a binding for it. Each inflate and bind overload without a component
 * argument fills in the default component and forwards to the overload that takes one. That
 * overload calls the ViewDataBinding helpers with this layout's resource id; the helpers build the
 * concrete subclass, and the constructor only stores the four views it is handed.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_reconciliation_remind.
 */
public abstract class ItemReconciliationRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotal;

  /**
   * The local field count goes straight to the superclass; the subclass passes 0.
   */
  protected ItemReconciliationRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCompany, TextView tvName, TextView tvTel, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent still supplies layout params for the root
    // without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReconciliationRemindBinding>inflateInternal(inflater, R.layout.item_reconciliation_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<ItemReconciliationRemindBinding>inflateInternal(inflater, R.layout.item_reconciliation_remind, null, false, component);
  }

  public static ItemReconciliationRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReconciliationRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReconciliationRemindBinding)bind(component, view, R.layout.item_reconciliation_remind);
  }
}
