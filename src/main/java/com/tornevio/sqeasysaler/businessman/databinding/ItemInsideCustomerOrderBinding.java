/*
 * Gives typed, final access to the three views of item_inside_customer_order, plus static means to
 * inflate that layout or bind a view already inflated from it. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which name the layout
 * resource for ViewDataBinding.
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

public abstract class ItemInsideCustomerOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountName;

  /**
   * A subclass supplies the views after locating them; they are assigned once, right after the
   * super call sets up the binding.
   */
  protected ItemInsideCustomerOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvAccountBalance, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static ItemInsideCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Set attachToRoot only when root should own the new view immediately; the layout's root
    // attributes need a non-null root to take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsideCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsideCustomerOrderBinding>inflateInternal(inflater, R.layout.item_inside_customer_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsideCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsideCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout attributes are
    // ignored.
    return ViewDataBinding.<ItemInsideCustomerOrderBinding>inflateInternal(inflater, R.layout.item_inside_customer_order, null, false, component);
  }

  public static ItemInsideCustomerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsideCustomerOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_inside_customer_order; an existing binding on it is returned
    // rather than rebuilt.
    return (ItemInsideCustomerOrderBinding)bind(component, view, R.layout.item_inside_customer_order);
  }
}
