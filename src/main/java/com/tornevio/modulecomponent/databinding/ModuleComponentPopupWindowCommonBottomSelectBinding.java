/*
 * Holds typed references to four views of the common bottom select popup layout (an ImageView, a
 * BLRelativeLayout, a RecyclerView and a TextView) and offers static factories that inflate the
 * layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones. Those hand
 * R.layout.module_component_popup_window_common_bottom_select to ViewDataBinding. Fields are
 * final, so each binding keeps the views it was built with.
 */
package com.tornevio.modulecomponent.databinding;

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

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLRelativeLayout;

/**
 * Subclasses supply the four views, and callers obtain instances through inflate or bind.
 */
public abstract class ModuleComponentPopupWindowCommonBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLRelativeLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given. llTitle is a BLRelativeLayout, so the subclass must cast its slot
   * to that type.
   */
  protected ModuleComponentPopupWindowCommonBottomSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, BLRelativeLayout llTitle,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and attachToRoot controls whether the inflated layout becomes its child.
   */
  @NonNull
  public static ModuleComponentPopupWindowCommonBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowCommonBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowCommonBottomSelectBinding>inflateInternal(inflater, R.layout.module_component_popup_window_common_bottom_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so no container's layout parameters are applied to the root.
   */
  @NonNull
  public static ModuleComponentPopupWindowCommonBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowCommonBottomSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowCommonBottomSelectBinding>inflateInternal(inflater, R.layout.module_component_popup_window_common_bottom_select, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ModuleComponentPopupWindowCommonBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleComponentPopupWindowCommonBottomSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentPopupWindowCommonBottomSelectBinding)bind(component, view, R.layout.module_component_popup_window_common_bottom_select);
  }
}
