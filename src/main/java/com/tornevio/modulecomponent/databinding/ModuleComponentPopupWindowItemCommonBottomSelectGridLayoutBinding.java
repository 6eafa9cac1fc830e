/*
 * Holds the text view of one grid entry in the full-screen select popup. Static factories inflate
 * R.layout.module_component_popup_window_item_common_bottom_select_grid_layout or bind a view
 * already inflated from it. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload calls inflateInternal or the protected bind and casts the result to this type.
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
 * A grid entry of the full-screen select dialog.
 */
public abstract class ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tv) {
    // Only the root and the observable count go to the base class; tv is kept here as a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, grid, false) sizes the entry with grid's layout params but
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding>inflateInternal(inflater, R.layout.module_component_popup_window_item_common_bottom_select_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), because both reach inflateInternal with a null
    // parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding>inflateInternal(inflater, R.layout.module_component_popup_window_item_common_bottom_select_grid_layout, null, false, component);
  }

  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a grid entry from this layout, because the binding is looked up
    // by its id before the cast.
    return (ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding)bind(component, view, R.layout.module_component_popup_window_item_common_bottom_select_grid_layout);
  }
}
