/*
 * Holds the ten views of the check-in map layout as public final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. The twin calls inflateInternal or the protected bind with
 * R.layout.module_component_map_view and casts the result to this type. The fields are set once in
 * the constructor, from views a subclass has already found, and never change afterwards.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The check-in map: map, location, GPS switch, next visit time and the sign button.
 */
public abstract class ModuleComponentMapViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkEnableGpsBox;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llSelectNextVisitTime;

  @NonNull
  public final LinearLayout llSwitchEnableGps;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNextVisitTime;

  @NonNull
  public final TextView tvSign;

  protected ModuleComponentMapViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CheckBox checkEnableGpsBox,
      FrameLayout flPlaceholder,
      ImageView ivRefresh,
      LinearLayout llSelectNextVisitTime,
      LinearLayout llSwitchEnableGps,
      MapView mapView,
      TextView tvCancel,
      TextView tvLocation,
      TextView tvNextVisitTime,
      TextView tvSign) {
    // _localFieldCount is the number of observable objects the base class tracks;
    // ModuleComponentMapViewBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEnableGpsBox = checkEnableGpsBox;
    this.flPlaceholder = flPlaceholder;
    this.ivRefresh = ivRefresh;
    this.llSelectNextVisitTime = llSelectNextVisitTime;
    this.llSwitchEnableGps = llSwitchEnableGps;
    this.mapView = mapView;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvNextVisitTime = tvNextVisitTime;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ModuleComponentMapViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) builds the views with parent's layout params
    // but leaves them unattached, so the caller must add binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentMapViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding created for it. With attachToRoot
    // true, the tree is also added to root.
    return ViewDataBinding.<ModuleComponentMapViewBinding>inflateInternal(inflater, R.layout.module_component_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentMapViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the same inflateInternal call as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentMapViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and its XML layout params
    // have no container to resolve against.
    return ViewDataBinding.<ModuleComponentMapViewBinding>inflateInternal(inflater, R.layout.module_component_map_view, null, false, component);
  }

  public static ModuleComponentMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentMapViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a module_component_map_view tree. The binding is chosen by that
    // layout id, which is what makes the cast hold.
    return (ModuleComponentMapViewBinding)bind(component, view, R.layout.module_component_map_view);
  }
}
