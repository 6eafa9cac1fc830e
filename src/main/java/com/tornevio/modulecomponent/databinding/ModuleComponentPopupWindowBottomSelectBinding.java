/*
 * Holds typed references to the three views of the bottom select popup layout (a RecyclerView, a
 * BLTextView and a TextView) and exposes static factories that inflate this layout or bind to a
 * view already inflated from it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed overloads. Those
 * overloads give R.layout.module_component_popup_window_bottom_select to ViewDataBinding. The
 * three fields are final and written once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLTextView;

/**
 * A subclass locates rvItems, tvCancel and tvTitle in the inflated tree and passes them to the
 * protected constructor.
 */
public abstract class ModuleComponentPopupWindowBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, and the views are stored exactly as passed.
   */
  protected ModuleComponentPopupWindowBottomSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, BLTextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root, if given, only supplies layout parameters; with true, the
   * layout is added to it.
   */
  @NonNull
  public static ModuleComponentPopupWindowBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowBottomSelectBinding>inflateInternal(inflater, R.layout.module_component_popup_window_bottom_select, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view where it is needed.
   */
  @NonNull
  public static ModuleComponentPopupWindowBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowBottomSelectBinding>inflateInternal(inflater, R.layout.module_component_popup_window_bottom_select, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ModuleComponentPopupWindowBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleComponentPopupWindowBottomSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentPopupWindowBottomSelectBinding)bind(component, view, R.layout.module_component_popup_window_bottom_select);
  }
}
