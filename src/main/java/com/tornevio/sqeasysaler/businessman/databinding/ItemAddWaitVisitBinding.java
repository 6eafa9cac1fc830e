/*
 * Exposes the address, customer name and visit status TextViews of the item_add_wait_visit layout
 * through a ViewDataBinding subclass. The inflate methods build a new tree from the layout, and
 * bind wraps a tree that already exists. The component-less overloads pass the default component
 * on to the deprecated overloads.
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

public abstract class ItemAddWaitVisitBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null, assigned once by the constructor in declaration
   * order.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvVisitStatus;

  protected ItemAddWaitVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvCustomerName, TextView tvVisitStatus) {
    // The base class is initialised first with the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvVisitStatus = tvVisitStatus;
  }

  @NonNull
  public static ItemAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null, and the caller's arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only influences the
    // layout parameters of the returned root view.
    return ViewDataBinding.<ItemAddWaitVisitBinding>inflateInternal(inflater, R.layout.item_add_wait_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout attributes of the root view are not resolved, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ItemAddWaitVisitBinding>inflateInternal(inflater, R.layout.item_add_wait_visit, null, false, component);
  }

  public static ItemAddWaitVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAddWaitVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid for views inflated from item_add_wait_visit, whose binding the base bind returns for
    // the cast.
    return (ItemAddWaitVisitBinding)bind(component, view, R.layout.item_add_wait_visit);
  }
}
