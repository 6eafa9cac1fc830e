/*
 * Declares the container and text views of the filter label item layout, together with static
 * factories for it. The inflate overloads all end in ViewDataBinding.inflateInternal with one
 * layout resource, substituting DataBindingUtil's default component where none is passed. bind
 * wraps an already inflated view. The constructor assigns the two views exactly as passed, leaving
 * the slot-to-field wiring to subclasses.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLLinearLayout;

/**
 * 筛选条件 标签 样式
 */
public abstract class ModuleCommonItemPopupWindowCommonFilterLableViewBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order is llContainer, then tvContent, and subclasses pass the views positionally in
   * that order.
   */
  protected ModuleCommonItemPopupWindowCommonFilterLableViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BLLinearLayout llContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemPopupWindowCommonFilterLableViewBinding>inflateInternal(inflater, R.layout.module_common_item_popup_window_common_filter_lable_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The item is inflated with no parent, so it is detached and lacks parent layout parameters.
    return ViewDataBinding.<ModuleCommonItemPopupWindowCommonFilterLableViewBinding>inflateInternal(inflater, R.layout.module_common_item_popup_window_common_filter_lable_view, null, false, component);
  }

  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemPopupWindowCommonFilterLableViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this item layout; the untyped result is cast to this
    // class.
    return (ModuleCommonItemPopupWindowCommonFilterLableViewBinding)bind(component, view, R.layout.module_common_item_popup_window_common_filter_lable_view);
  }
}
