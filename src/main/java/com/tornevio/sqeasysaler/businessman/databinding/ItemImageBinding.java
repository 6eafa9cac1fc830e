/*
 * Binds the item_image layout and exposes two image views, deleteIv and imageIv. The static
 * inflate overloads build the view tree from the layout resource, while the bind overloads wrap a
 * root view that already exists. The shorter forms supply DataBindingUtil's default component and
 * forward to the fuller ones. Each path reaches ViewDataBinding, which creates the concrete
 * binding and passes the two views to the protected constructor.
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

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView imageIv;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, ImageView imageIv) {
    // deleteIv and imageIv are both ImageView parameters. Their order must match the constructor's
    // caller, or each field gets the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.imageIv = imageIv;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. The attach flag decides whether root gains the new view
    // or only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload always inflates item_image.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here. The caller adds the root to a container.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    // Expects the root of an item_image view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by item_image's id. The cast only fits views of that layout.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
