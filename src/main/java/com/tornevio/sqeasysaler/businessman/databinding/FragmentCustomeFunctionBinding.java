/*
 * Declares a binding for fragment_custome_function that carries no view fields, only the base
 * binding state. Its static factories either inflate the layout or bind to an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated versions. Those versions call ViewDataBinding with this layout's id.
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
 * Binding for fragment_custome_function. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class FragmentCustomeFunctionBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged. Subclasses supply the number of observable
   * fields they track.
   */
  protected FragmentCustomeFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent root may be null. The new root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCustomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomeFunctionBinding>inflateInternal(inflater, R.layout.fragment_custome_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and never attaches, so the caller places the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomeFunctionBinding>inflateInternal(inflater, R.layout.fragment_custome_function, null, false, component);
  }

  public static FragmentCustomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must have been inflated from fragment_custome_function, because the result
   * of bind is cast straight to this type.
   */
  @Deprecated
  public static FragmentCustomeFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomeFunctionBinding)bind(component, view, R.layout.fragment_custome_function);
  }
}
