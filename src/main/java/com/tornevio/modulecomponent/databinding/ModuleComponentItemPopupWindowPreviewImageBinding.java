/*
 * Exposes ivPreviewImage, the zoomable image inside a preview page. It also supplies static
 * methods to obtain the binding, either by inflating the page layout or by binding an existing
 * view. Each short overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload. The deprecated overload calls ViewDataBinding with the
 * module_component_item_popup_window_preview_image layout id, so every path ends at one layout.
 * The concrete subclass supplies the view reference through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevio.modulecomponent.widget.MySubsamplingScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A page of the image preview: the zoomable image.
 */
public abstract class ModuleComponentItemPopupWindowPreviewImageBinding extends ViewDataBinding {
  /**
   * Typed as the custom MySubsamplingScaleImageView rather than a platform view. Callers can use
   * its own methods without a cast.
   */
  @NonNull
  public final MySubsamplingScaleImageView ivPreviewImage;

  protected ModuleComponentItemPopupWindowPreviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MySubsamplingScaleImageView ivPreviewImage) {
    // The base class is set up first, and then the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewImage = ivPreviewImage;
  }

  @NonNull
  public static ModuleComponentItemPopupWindowPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemPopupWindowPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A failed inflation surfaces here as the exception LayoutInflater throws. No partial binding
    // is returned.
    return ViewDataBinding.<ModuleComponentItemPopupWindowPreviewImageBinding>inflateInternal(inflater, R.layout.module_component_item_popup_window_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemPopupWindowPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemPopupWindowPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the inflated page is returned unattached. A pager or adapter
    // can then add it itself.
    return ViewDataBinding.<ModuleComponentItemPopupWindowPreviewImageBinding>inflateInternal(inflater, R.layout.module_component_item_popup_window_preview_image, null, false, component);
  }

  public static ModuleComponentItemPopupWindowPreviewImageBinding bind(@NonNull View view) {
    // Binds a page view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemPopupWindowPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout. The layout id selects which binding
    // class the library constructs.
    return (ModuleComponentItemPopupWindowPreviewImageBinding)bind(component, view, R.layout.module_component_item_popup_window_preview_image);
  }
}
