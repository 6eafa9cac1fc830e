/*
 * Exposes the eight views of the image share preview layout as final public fields and creates
 * instances by inflating that layout or by attaching to a view already built from it. The
 * three-argument and one-argument inflate overloads and the one-argument bind each supply
 * DataBindingUtil's default component. They then defer to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. A
 * subclass locates each view and passes it to the protected constructor, which sets each field
 * once.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tornevio.modulecommon.R;

public abstract class ModuleCommonFragmentImageSharePreviewBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView ivPreviewImage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Typed as RelativeLayout despite its prefix, so any code that casts or treats it as a
   * LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvShare;

  protected ModuleCommonFragmentImageSharePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView ivPreviewImage, LinearLayout llBack,
      LinearLayout llQQ, LinearLayout llSave, RelativeLayout llShare, LinearLayout llWX,
      RelativeLayout rlTitle, TextView tvShare) {
    // The subclass shown passes 0 here, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewImage = ivPreviewImage;
    this.llBack = llBack;
    this.llQQ = llQQ;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llWX = llWX;
    this.rlTitle = rlTitle;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ModuleCommonFragmentImageSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentImageSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root immediately; when false,
    // root only lends layout parameters.
    return ViewDataBinding.<ModuleCommonFragmentImageSharePreviewBinding>inflateInternal(inflater, R.layout.module_common_fragment_image_share_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentImageSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentImageSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ModuleCommonFragmentImageSharePreviewBinding>inflateInternal(inflater, R.layout.module_common_fragment_image_share_preview, null, false, component);
  }

  public static ModuleCommonFragmentImageSharePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentImageSharePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast down from the general type.
    return (ModuleCommonFragmentImageSharePreviewBinding)bind(component, view, R.layout.module_common_fragment_image_share_preview);
  }
}
