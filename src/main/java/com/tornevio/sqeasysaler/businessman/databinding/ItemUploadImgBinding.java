/*
 * Gives typed access to the two image views of the item_upload_img layout, ivAddPhoto and
 * ivDelete, which the protected constructor stores in final fields. Instances come from the static
 * inflate overloads, which create the layout, or from bind, which wraps an existing root. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivDelete;

  protected ItemUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPhoto, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPhoto = ivAddPhoto;
    this.ivDelete = ivDelete;
  }

  /**
   * Passing a non-null root with attachToRoot false gives the view the parent's layout parameters
   * without adding it to the parent.
   */
  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImgBinding>inflateInternal(inflater, R.layout.item_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImgBinding>inflateInternal(inflater, R.layout.item_upload_img, null, false, component);
  }

  public static ItemUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding. The layout id tells the library which binding
   * to build, and the cast narrows the result to this type.
   */
  @Deprecated
  public static ItemUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadImgBinding)bind(component, view, R.layout.item_upload_img);
  }
}
