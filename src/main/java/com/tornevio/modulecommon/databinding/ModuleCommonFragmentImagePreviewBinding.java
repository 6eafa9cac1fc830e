/*
 * Holds direct references to the five views of the image preview layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component. They then
 * call the deprecated overloads, which do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The protected constructor assigns every
 * field exactly once, so a subclass must find all five views before calling it.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecommon.R;

public abstract class ModuleCommonFragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 vpImages;

  protected ModuleCommonFragmentImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivPrevious, LinearLayout llPosition,
      TextView tvPosition, ViewPager2 vpImages) {
    // The local field count sets how many observable fields the base class tracks; the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llPosition = llPosition;
    this.tvPosition = tvPosition;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ModuleCommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
    // the view later; with true, the view becomes a child of root at once.
    return ViewDataBinding.<ModuleCommonFragmentImagePreviewBinding>inflateInternal(inflater, R.layout.module_common_fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against a container and
    // the view comes back detached.
    return ViewDataBinding.<ModuleCommonFragmentImagePreviewBinding>inflateInternal(inflater, R.layout.module_common_fragment_image_preview, null, false, component);
  }

  public static ModuleCommonFragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast; the view is expected to be
    // the root of this same layout.
    return (ModuleCommonFragmentImagePreviewBinding)bind(component, view, R.layout.module_common_fragment_image_preview);
  }
}
