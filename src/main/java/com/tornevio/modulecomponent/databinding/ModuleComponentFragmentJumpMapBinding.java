/*
 * Types the map page layout as a binding with five public views: two ImageViews, the MapView and
 * two TextViews. Static inflate methods build the view tree from the layout resource, and bind
 * methods attach to an existing tree. Overloads that lack a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The map page showing an address with a navigation button.
 */
public abstract class ModuleComponentFragmentJumpMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * Only the reference is kept here; this class calls none of the MapView's own methods, so its
   * owner has to drive it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressPoi;

  /**
   * Fields are assigned in parameter order, so a subclass must keep this order exactly: swapping
   * the two ImageViews or the two TextViews would still compile but wire the wrong views to the
   * wrong fields.
   */
  protected ModuleComponentFragmentJumpMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack,
      ImageView ivNavigation,
      MapView mapView,
      TextView tvAddress,
      TextView tvAddressPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNavigation = ivNavigation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressPoi = tvAddressPoi;
  }

  @NonNull
  public static ModuleComponentFragmentJumpMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentJumpMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the page to root; false leaves it detached, with root only supplying
    // layout parameters.
    return ViewDataBinding.<ModuleComponentFragmentJumpMapBinding>inflateInternal(inflater, R.layout.module_component_fragment_jump_map, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentFragmentJumpMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentJumpMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent inflates the page detached and without a container's layout parameters.
    return ViewDataBinding.<ModuleComponentFragmentJumpMapBinding>inflateInternal(inflater, R.layout.module_component_fragment_jump_map, null, false, component);
  }

  public static ModuleComponentFragmentJumpMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentFragmentJumpMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding registered for this layout id over view, then narrows it to this type
    // with a cast.
    return (ModuleComponentFragmentJumpMapBinding)bind(component, view, R.layout.module_component_fragment_jump_map);
  }
}
