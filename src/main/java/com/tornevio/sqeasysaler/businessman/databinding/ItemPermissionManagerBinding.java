/*
 * Exposes six id-carrying views of item_permission_manager as public final fields: one ImageView,
 * two LinearLayouts and three TextViews. Static inflate overloads produce a binding from the
 * layout resource, and bind overloads wrap a view already inflated from it. The overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding. A subclass sets every field once through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field declaration order, so a subclass must pass the views in exactly this
   * order or they land in the wrong fields.
   */
  protected ItemPermissionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, LinearLayout llTitle, LinearLayout rlRight,
      TextView tvDes, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.rlRight = rlRight;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is also added to root; with false, it only borrows
   * root's layout params.
   */
  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPermissionManagerBinding>inflateInternal(inflater, R.layout.item_permission_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root LayoutParams in the layout are not resolved against a
   * container.
   */
  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPermissionManagerBinding>inflateInternal(inflater, R.layout.item_permission_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_permission_manager.
   */
  public static ItemPermissionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemPermissionManagerBinding)bind(component, view, R.layout.item_permission_manager);
  }
}
