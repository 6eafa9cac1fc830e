/*
 * Binds the three views of the item_account_with_edit_amount layout, one ImageView and two
 * TextViews, to typed fields of a ViewDataBinding. New view trees come from the inflate methods,
 * and existing ones are wrapped by bind. The overloads without a component forward the default
 * component to the deprecated overloads.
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

public abstract class ItemAccountWithEditAmountBinding extends ViewDataBinding {
  /**
   * Like the two TextViews below, this field is final and set once in the constructor, so callers
   * change what the view shows rather than replace the reference.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAccountName;

  protected ItemAccountWithEditAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemove, TextView tvAccountMoney, TextView tvAccountName) {
    // The base class has to be set up with the root view and the count of observed fields before
    // the view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static ItemAccountWithEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountWithEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // helps resolve the layout parameters of the root view.
    return ViewDataBinding.<ItemAccountWithEditAmountBinding>inflateInternal(inflater, R.layout.item_account_with_edit_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountWithEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountWithEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemAccountWithEditAmountBinding>inflateInternal(inflater, R.layout.item_account_with_edit_amount, null, false, component);
  }

  public static ItemAccountWithEditAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAccountWithEditAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_account_with_edit_amount, since the cast expects
    // the binding of that layout.
    return (ItemAccountWithEditAmountBinding)bind(component, view, R.layout.item_account_with_edit_amount);
  }
}
