/*
 * Ties the view_holder_custom_visit_item_upload_image layout to typed references for a nested
 * RecyclerView and a TextView. Inflate overloads end in inflateInternal and bind overloads in the
 * inherited bind, both with that layout id. The concrete subclass returned sets rv and tvTitle
 * once.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ViewHolderCustomVisitItemUploadImageBinding extends ViewDataBinding {
  /**
   * This class attaches nothing to rv, so it shows no rows until a caller sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  protected ViewHolderCustomVisitItemUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false. With true, the view is
    // also added to the parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemUploadImageBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemUploadImageBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_upload_image, null, false, component);
  }

  public static ViewHolderCustomVisitItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemUploadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, both for data binding to hand back this
    // type and for the cast to succeed.
    return (ViewHolderCustomVisitItemUploadImageBinding)bind(component, view, R.layout.view_holder_custom_visit_item_upload_image);
  }
}
