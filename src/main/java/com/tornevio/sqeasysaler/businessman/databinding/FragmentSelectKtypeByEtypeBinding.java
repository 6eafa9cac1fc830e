/*
 * Abstract binding type for fragment_select_ktype_by_etype that creates or attaches the binding
 * without exposing any child view. Every inflate overload ends in inflateInternal with this
 * layout's id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and bind wraps an already inflated view the same way and
 * casts the result.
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
 * Binding for fragment_select_ktype_by_etype. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class FragmentSelectKtypeByEtypeBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the superclass's table of observed fields; the shown subclass passes 0.
   */
  protected FragmentSelectKtypeByEtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectKtypeByEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectKtypeByEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectKtypeByEtypeBinding>inflateInternal(inflater, R.layout.fragment_select_ktype_by_etype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectKtypeByEtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectKtypeByEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentSelectKtypeByEtypeBinding>inflateInternal(inflater, R.layout.fragment_select_ktype_by_etype, null, false, component);
  }

  public static FragmentSelectKtypeByEtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectKtypeByEtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only when
    // the view comes from fragment_select_ktype_by_etype.
    return (FragmentSelectKtypeByEtypeBinding)bind(component, view, R.layout.fragment_select_ktype_by_etype);
  }
}
