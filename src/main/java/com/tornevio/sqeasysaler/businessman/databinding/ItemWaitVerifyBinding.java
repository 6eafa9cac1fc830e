/*
 * Binds the nine views of item_wait_verify, including a nested RecyclerView, to public final
 * fields that stay fixed once the constructor has run. Callers obtain an instance through inflate,
 * which creates the views from R.layout.item_wait_verify, or through bind, which wraps a view
 * already inflated from it. Both paths hand their arguments to ViewDataBinding. Overloads without
 * a component argument take DataBindingUtil's default component and forward it.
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

public abstract class ItemWaitVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  /**
   * A nested list inside the item; it needs its own adapter and layout manager before it shows
   * anything.
   */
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

  protected ItemWaitVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, RecyclerView rvLabel, TextView tvClientName, TextView tvDepotName,
      TextView tvHandlerName, TextView tvOrderCode, TextView tvOrderTypeName, TextView tvStatus,
      TextView tvTotalMoney) {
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

  @NonNull
  public static ItemWaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemWaitVerifyBinding>inflateInternal(inflater, R.layout.item_wait_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal directly with a null parent rather than going through the
    // four-argument overload, so no layout parameters come from a container.
    return ViewDataBinding.<ItemWaitVerifyBinding>inflateInternal(inflater, R.layout.item_wait_verify, null, false, component);
  }

  public static ItemWaitVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_wait_verify hierarchy; the cast assumes the binding
    // found is of this type.
    return (ItemWaitVerifyBinding)bind(component, view, R.layout.item_wait_verify);
  }
}
