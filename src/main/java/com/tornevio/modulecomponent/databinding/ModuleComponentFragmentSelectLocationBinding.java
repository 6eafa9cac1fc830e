/*
 * Declares the typed view fields of the select-location layout and the static entry points that
 * produce its binding. The two-argument inflate overloads forward to the component-taking ones
 * with DataBindingUtil.getDefaultComponent(), and those reach ViewDataBinding.inflateInternal with
 * R.layout.module_component_fragment_select_location. The bind overloads resolve an already
 * inflated view against the same layout id. A concrete subclass supplies the six views through the
 * protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The location picker page: map, address and the confirm button.
 */
public abstract class ModuleComponentFragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressPoi;

  @NonNull
  public final TextView tvSure;

  /**
   * The base constructor runs first with the component, the root and the number of observed
   * fields, and then the six views are kept as final fields.
   */
  protected ModuleComponentFragmentSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack,
      LinearLayout llSearch,
      MapView mapView,
      TextView tvAddress,
      TextView tvAddressPoi,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressPoi = tvAddressPoi;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleComponentFragmentSelectLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentSelectLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root gives the new view its layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<ModuleComponentFragmentSelectLocationBinding>inflateInternal(inflater, R.layout.module_component_fragment_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentFragmentSelectLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentSelectLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the layout is inflated standalone and the caller attaches it later.
    return ViewDataBinding.<ModuleComponentFragmentSelectLocationBinding>inflateInternal(inflater, R.layout.module_component_fragment_select_location, null, false, component);
  }

  public static ModuleComponentFragmentSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentFragmentSelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from the select-location layout; the returned binding is cast
    // to this type.
    return (ModuleComponentFragmentSelectLocationBinding)bind(component, view, R.layout.module_component_fragment_select_location);
  }
}
