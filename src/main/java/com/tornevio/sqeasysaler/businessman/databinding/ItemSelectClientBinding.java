/*
 * Exposes the views of the item_select_client layout as public final fields: a RecyclerView and
 * three TextViews. Creation follows one chain: the short inflate and bind overloads fetch
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.item_select_client to ViewDataBinding to inflate or bind the tree. The fields are fixed
 * once the constructor returns, so a caller reads them directly and never looks views up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSelectClientBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateOrderPeriod;

  @NonNull
  public final TextView tvName;

  protected ItemSelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabel, TextView tvAddress, TextView tvCreateOrderPeriod, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvCreateOrderPeriod = tvCreateOrderPeriod;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClientBinding>inflateInternal(inflater, R.layout.item_select_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the inflated root gets no layout params
    // from a parent and is not attached anywhere; the caller must add it to a container itself.
    return ViewDataBinding.<ItemSelectClientBinding>inflateInternal(inflater, R.layout.item_select_client, null, false, component);
  }

  public static ItemSelectClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectClientBinding)bind(component, view, R.layout.item_select_client);
  }
}
