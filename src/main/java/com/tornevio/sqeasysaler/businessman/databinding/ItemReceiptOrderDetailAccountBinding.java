/*
 * Declares a handle for item_receipt_order_detail_account with no view fields, so the layout is
 * reached only through the root view. The static factory methods are the entry points. The inflate
 * overloads differ in parent, attaching and component, and all call
 * ViewDataBinding.inflateInternal with R.layout.item_receipt_order_detail_account. The bind
 * overloads look up the binding for a view that already exists.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Binding for item_receipt_order_detail_account. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class ItemReceiptOrderDetailAccountBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through as given; the implementing subclass supplies 0.
   */
  protected ItemReceiptOrderDetailAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReceiptOrderDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is also added as its child.
    return ViewDataBinding.<ItemReceiptOrderDetailAccountBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptOrderDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that has neither a parent nor attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes cannot be resolved against a container.
    return ViewDataBinding.<ItemReceiptOrderDetailAccountBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_account, null, false, component);
  }

  public static ItemReceiptOrderDetailAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptOrderDetailAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from item_receipt_order_detail_account.
    return (ItemReceiptOrderDetailAccountBinding)bind(component, view, R.layout.item_receipt_order_detail_account);
  }
}
