/*
 * Gives typed access to the permission request popup's message, its container for permission rows
 * and its two buttons. The binding is created either by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and delegate to their component-taking versions, which pass the popup's layout id to
 * ViewDataBinding. The concrete subclass then fills the four fields through the protected
 * constructor, in parameter order.
 */
package com.tornevio.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulebase.R;

/**
 * Holds the views of module_base_popupwindow_permission_request that PermissionRequestDialog fills.
 * The fields never change after the constructor.
 */
public abstract class ModuleBasePopupwindowPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final Button positiveBtn;

  /**
   * The arguments come in this order: message, negative button, row container, positive button.
   * The subclass must pass its mapped views in exactly this order, whatever their slot numbers.
   */
  protected ModuleBasePopupwindowPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      Button negativeBtn,
      LinearLayout permissionsLayout,
      Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static ModuleBasePopupwindowPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller places the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ModuleBasePopupwindowPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBasePopupwindowPermissionRequestBinding>inflateInternal(inflater, R.layout.module_base_popupwindow_permission_request, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBasePopupwindowPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ModuleBasePopupwindowPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root carries no layout parameters from a parent.
    return ViewDataBinding.<ModuleBasePopupwindowPermissionRequestBinding>inflateInternal(inflater, R.layout.module_base_popupwindow_permission_request, null, false, component);
  }

  @NonNull
  public static ModuleBasePopupwindowPermissionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ModuleBasePopupwindowPermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper selects the binding class by layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ModuleBasePopupwindowPermissionRequestBinding)bind(component, view, R.layout.module_base_popupwindow_permission_request);
  }
}
