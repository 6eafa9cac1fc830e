/*
 * Gives item_edit_select_ptype_info the same inflate and bind entry points as the other item
 * bindings, each resolving to inflateInternal or bind with that layout id. The binding exposes
 * only what ViewDataBinding offers, such as the root from getRoot, so any child view has to be
 * found from that root.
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
 * Binding for item_edit_select_ptype_info. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class ItemEditSelectPtypeInfoBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected ItemEditSelectPtypeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemEditSelectPtypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditSelectPtypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditSelectPtypeInfoBinding>inflateInternal(inflater, R.layout.item_edit_select_ptype_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditSelectPtypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditSelectPtypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditSelectPtypeInfoBinding>inflateInternal(inflater, R.layout.item_edit_select_ptype_info, null, false, component);
  }

  /**
   * view must come from item_edit_select_ptype_info, since the result is cast to this type.
   */
  public static ItemEditSelectPtypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditSelectPtypeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditSelectPtypeInfoBinding)bind(component, view, R.layout.item_edit_select_ptype_info);
  }
}
