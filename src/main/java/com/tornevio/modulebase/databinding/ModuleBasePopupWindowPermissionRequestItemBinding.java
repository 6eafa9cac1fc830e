/*
 * Gives typed access to the icon and label of one permission row, and creates the binding either
 * by inflating the row layout or by binding a view already inflated from it. Each overload without
 * a component fills in DataBindingUtil's default component and hands over to its component-taking
 * twin. That twin passes the row's layout id to ViewDataBinding, and the concrete subclass built
 * there fills the two fields through the protected constructor.
 */
package com.tornevio.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulebase.R;

/**
 * Holds the views of module_base_popup_window_permission_request_item that PermissionRequestDialog fills.
 * The fields never change after the constructor.
 */
public abstract class ModuleBasePopupWindowPermissionRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionText;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected ModuleBasePopupWindowPermissionRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView permissionIcon,
      TextView permissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @NonNull
  public static ModuleBasePopupWindowPermissionRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row comes back
    // unattached, so the caller adds it to its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ModuleBasePopupWindowPermissionRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBasePopupWindowPermissionRequestItemBinding>inflateInternal(inflater, R.layout.module_base_popup_window_permission_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBasePopupWindowPermissionRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ModuleBasePopupWindowPermissionRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the row gets no layout parameters from a parent until it
    // is added somewhere.
    return ViewDataBinding.<ModuleBasePopupWindowPermissionRequestItemBinding>inflateInternal(inflater, R.layout.module_base_popup_window_permission_request_item, null, false, component);
  }

  @NonNull
  public static ModuleBasePopupWindowPermissionRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ModuleBasePopupWindowPermissionRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper picks the binding class from the layout id, and the cast narrows the
    // general ViewDataBinding it returns to this type.
    return (ModuleBasePopupWindowPermissionRequestItemBinding)bind(component, view, R.layout.module_base_popup_window_permission_request_item);
  }
}
