/*
 * Exposes the SubsamplingScaleImageView of the image preview item layout and the static inflate
 * and bind entry points for it. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with the same layout resource, filling in the default component where none is given. bind wraps
 * a view that has already been inflated.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tornevio.modulecommon.R;

/**
 * 图片预览样式
 */
public abstract class ModuleCommonItemImagePreviewViewBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView ivPreviewImage;

  /**
   * The constructor only stores the view; the local field count comes from the subclass and is
   * forwarded unchanged.
   */
  protected ModuleCommonItemImagePreviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView ivPreviewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewImage = ivPreviewImage;
  }

  @NonNull
  public static ModuleCommonItemImagePreviewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the preview view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemImagePreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemImagePreviewViewBinding>inflateInternal(inflater, R.layout.module_common_item_image_preview_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemImagePreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemImagePreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ModuleCommonItemImagePreviewViewBinding>inflateInternal(inflater, R.layout.module_common_item_image_preview_view, null, false, component);
  }

  public static ModuleCommonItemImagePreviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemImagePreviewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this item layout, because the untyped bind result is cast to
    // this class.
    return (ModuleCommonItemImagePreviewViewBinding)bind(component, view, R.layout.module_common_item_image_preview_view);
  }
}
