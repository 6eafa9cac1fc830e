/*
 * Wraps the two TextViews of the item_account_with_pay_amount layout in a ViewDataBinding
 * subclass. The static inflate methods build the layout and the binding together, and bind
 * attaches a binding to a view tree that already exists. The overloads without a component
 * argument fetch the default component and call the deprecated overloads that take it as Object.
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

public abstract class ItemAccountWithPayAmountBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, and are assigned once by the constructor from the
   * inflated tree.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  protected ItemAccountWithPayAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountName, TextView tvAmount) {
    // The root view, the component and the count of observed local fields go to ViewDataBinding
    // first; the two TextViews are stored afterwards in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ItemAccountWithPayAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set, and passes the other arguments through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountWithPayAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root immediately or returned for the
    // caller to add.
    return ViewDataBinding.<ItemAccountWithPayAmountBinding>inflateInternal(inflater, R.layout.item_account_with_pay_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountWithPayAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountWithPayAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout attributes of the root view are not resolved
    // against any container.
    return ViewDataBinding.<ItemAccountWithPayAmountBinding>inflateInternal(inflater, R.layout.item_account_with_pay_amount, null, false, component);
  }

  public static ItemAccountWithPayAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAccountWithPayAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds for a view inflated from item_account_with_pay_amount, because the base
    // bind produces the binding of that layout.
    return (ItemAccountWithPayAmountBinding)bind(component, view, R.layout.item_account_with_pay_amount);
  }
}
