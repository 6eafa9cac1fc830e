/*
 * Binds the item_visit_client_funcation layout without exposing any view fields, so callers reach
 * its views only through the root held by ViewDataBinding. The inflate overloads create the layout
 * and bind wraps an already inflated root. Each short overload adds DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.item_visit_client_funcation. ItemVisitClientFuncationBindingImpl provides the concrete
 * behaviour.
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

public abstract class ItemVisitClientFuncationBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count because the class keeps no view
   * references of its own.
   */
  protected ItemVisitClientFuncationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVisitClientFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitClientFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitClientFuncationBinding>inflateInternal(inflater, R.layout.item_visit_client_funcation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitClientFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so it has no parent-derived layout parameters until it
   * is added to a container.
   */
  @NonNull
  @Deprecated
  public static ItemVisitClientFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitClientFuncationBinding>inflateInternal(inflater, R.layout.item_visit_client_funcation, null, false, component);
  }

  public static ItemVisitClientFuncationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type. Its views are reached through getRoot(), inherited from
   * ViewDataBinding.
   */
  @Deprecated
  public static ItemVisitClientFuncationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitClientFuncationBinding)bind(component, view, R.layout.item_visit_client_funcation);
  }
}
