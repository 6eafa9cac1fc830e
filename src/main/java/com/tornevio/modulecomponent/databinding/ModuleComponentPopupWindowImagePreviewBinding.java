/*
 * Exposes the image preview popup's save button, mask view and ViewPager2 as public final fields,
 * set once by the constructor. Static factories inflate
 * R.layout.module_component_popup_window_image_preview or bind a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to
 * the deprecated overload that takes one.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The image preview: pages, save button and the loading mask.
 */
public abstract class ModuleComponentPopupWindowImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as plain View, so any view class at this id fits the slot.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 vpImages;

  protected ModuleComponentPopupWindowImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivDownload,
      View vMask,
      ViewPager2 vpImages) {
    // The base class records the root and the observable field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.vMask = vMask;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ModuleComponentPopupWindowImagePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowImagePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root and attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ModuleComponentPopupWindowImagePreviewBinding>inflateInternal(inflater, R.layout.module_component_popup_window_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentPopupWindowImagePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowImagePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and carries no parent-derived
    // layout params.
    return ViewDataBinding.<ModuleComponentPopupWindowImagePreviewBinding>inflateInternal(inflater, R.layout.module_component_popup_window_image_preview, null, false, component);
  }

  public static ModuleComponentPopupWindowImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentPopupWindowImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of an image preview tree, because the binding is picked by that
    // layout id before the cast.
    return (ModuleComponentPopupWindowImagePreviewBinding)bind(component, view, R.layout.module_component_popup_window_image_preview);
  }
}
