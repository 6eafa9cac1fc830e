/*
 * Base binding for the app permission manager layout, exposing its back image and its RecyclerView
 * as public fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_app_permission_manager, and the short forms fill in DataBindingUtil's default
 * component. A subclass finds the views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_app_permission_manager.
 */
public abstract class FragmentAppPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  protected FragmentAppPermissionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rv) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @NonNull
  public static FragmentAppPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding created for the new view.
    return ViewDataBinding.<FragmentAppPermissionManagerBinding>inflateInternal(inflater, R.layout.fragment_app_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentAppPermissionManagerBinding>inflateInternal(inflater, R.layout.fragment_app_permission_manager, null, false, component);
  }

  public static FragmentAppPermissionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppPermissionManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_app_permission_manager.
    return (FragmentAppPermissionManagerBinding)bind(component, view, R.layout.fragment_app_permission_manager);
  }
}
