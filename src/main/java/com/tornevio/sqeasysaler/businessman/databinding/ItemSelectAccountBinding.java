/*
 * Gives typed access to the views of the item_select_account layout, an ImageView and a TextView,
 * through final fields filled once by the constructor. The static inflate overloads create a new
 * view tree from that layout, and the bind overloads wrap a view tree that already exists. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component, so every path ends in one of two ViewDataBinding calls.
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

public abstract class ItemSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAccountName;

  /**
   * _localFieldCount goes to the base class unchanged, and each view argument is stored as given,
   * so a subclass must pass the views in the order declared here.
   */
  protected ItemSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAccountBinding>inflateInternal(inflater, R.layout.item_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAccountBinding>inflateInternal(inflater, R.layout.item_select_account, null, false, component);
  }

  public static ItemSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAccountBinding)bind(component, view, R.layout.item_select_account);
  }
}
