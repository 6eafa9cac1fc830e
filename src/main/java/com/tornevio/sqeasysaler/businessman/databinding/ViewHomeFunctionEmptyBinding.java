/*
 * Ties the view_home_function_empty layout to a binding that exposes no view fields, only the root
 * from getRoot(). Its static methods inflate or bind that one layout id. Code can then treat this
 * layout like the other bindings even though nothing inside it is referenced by name.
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

public abstract class ViewHomeFunctionEmptyBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards to ViewDataBinding, which keeps _root for
   * getRoot().
   */
  protected ViewHomeFunctionEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeFunctionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFunctionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFunctionEmptyBinding>inflateInternal(inflater, R.layout.view_home_function_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFunctionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root has no layout params. The container it is added to
    // decides its size settings.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFunctionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFunctionEmptyBinding>inflateInternal(inflater, R.layout.view_home_function_empty, null, false, component);
  }

  public static ViewHomeFunctionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFunctionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts data binding to map view_home_function_empty to this class, so a view from
    // another layout does not fit here.
    return (ViewHomeFunctionEmptyBinding)bind(component, view, R.layout.view_home_function_empty);
  }
}
