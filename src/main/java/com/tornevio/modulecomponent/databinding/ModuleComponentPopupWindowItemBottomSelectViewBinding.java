/*
 * Holds the single text view of one entry in the bottom select popup. Static factories inflate
 * R.layout.module_component_popup_window_item_bottom_select_view or bind an existing view from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one, which calls inflateInternal or the protected bind and casts the result.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * An entry of the bottom select dialog.
 */
public abstract class ModuleComponentPopupWindowItemBottomSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  protected ModuleComponentPopupWindowItemBottomSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvItem) {
    // The base class records the root and the observable count; tvItem is then fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ModuleComponentPopupWindowItemBottomSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowItemBottomSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated entry is added to root straight away. For a list
    // entry, false lets the caller add it later.
    return ViewDataBinding.<ModuleComponentPopupWindowItemBottomSelectViewBinding>inflateInternal(inflater, R.layout.module_component_popup_window_item_bottom_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentPopupWindowItemBottomSelectViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowItemBottomSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same result as inflate(inflater, null, false): detached, with no parent for layout params.
    return ViewDataBinding.<ModuleComponentPopupWindowItemBottomSelectViewBinding>inflateInternal(inflater, R.layout.module_component_popup_window_item_bottom_select_view, null, false, component);
  }

  public static ModuleComponentPopupWindowItemBottomSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentPopupWindowItemBottomSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an entry inflated from this layout, because the binding is
    // chosen by its layout id.
    return (ModuleComponentPopupWindowItemBottomSelectViewBinding)bind(component, view, R.layout.module_component_popup_window_item_bottom_select_view);
  }
}
