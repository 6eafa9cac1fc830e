/*
 * Holds final references to the two views of item_select_account_with_amont, a plain TextView and
 * a BLTextView, set once in the constructor. A caller gets an instance either by inflating that
 * layout through an inflate overload or by wrapping an already inflated root view through bind.
 * The overloads that take no component look up DataBindingUtil's default component and hand it to
 * the matching deprecated overload, which makes the ViewDataBinding call.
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
import com.noober.background.view.BLTextView;

public abstract class ItemSelectAccountWithAmontBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final BLTextView tvMoney;

  protected ItemSelectAccountWithAmontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountName, BLTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountName = tvAccountName;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemSelectAccountWithAmontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAccountWithAmontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater gives the new tree layout params
    // from the parent without adding it, as a list adapter needs; with attachToRoot true the tree
    // is added to root.
    return ViewDataBinding.<ItemSelectAccountWithAmontBinding>inflateInternal(inflater, R.layout.item_select_account_with_amont, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAccountWithAmontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAccountWithAmontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAccountWithAmontBinding>inflateInternal(inflater, R.layout.item_select_account_with_amont, null, false, component);
  }

  public static ItemSelectAccountWithAmontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAccountWithAmontBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectAccountWithAmontBinding)bind(component, view, R.layout.item_select_account_with_amont);
  }
}
