/*
 * Holds the seven views of the new customer radar layout, including a map view, and provides
 * factories that inflate that layout or bind to a view already built from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Each
 * field is final and is set once by the protected constructor, which a subclass calls after
 * mapping the views.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.tornevio.modulecommon.R;
import com.noober.background.view.BLLinearLayout;

public abstract class ModuleCommonFragmentNewCustomerRadarBinding extends ViewDataBinding {
  /**
   * Declared as BLLinearLayout rather than plain LinearLayout, as is llFilter, so they keep that
   * type's own methods.
   */
  @NonNull
  public final BLLinearLayout llAddress;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final BLLinearLayout llFilter;

  /**
   * Typed as the map library's MapView, which callers reach directly through this field.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvFilter;

  protected ModuleCommonFragmentNewCustomerRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout llAddress, LinearLayout llBack, BLLinearLayout llFilter,
      MapView mapView, RelativeLayout rlTitle, TextView tvCurrentAddress, TextView tvFilter) {
    // The subclass shown passes 0 for the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.llBack = llBack;
    this.llFilter = llFilter;
    this.mapView = mapView;
    this.rlTitle = rlTitle;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ModuleCommonFragmentNewCustomerRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentNewCustomerRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout parameters; when true,
    // the view is added to root.
    return ViewDataBinding.<ModuleCommonFragmentNewCustomerRadarBinding>inflateInternal(inflater, R.layout.module_common_fragment_new_customer_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentNewCustomerRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentNewCustomerRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned view is unattached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ModuleCommonFragmentNewCustomerRadarBinding>inflateInternal(inflater, R.layout.module_common_fragment_new_customer_radar, null, false, component);
  }

  public static ModuleCommonFragmentNewCustomerRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentNewCustomerRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the general binding returned by the base
    // bind is cast to this type.
    return (ModuleCommonFragmentNewCustomerRadarBinding)bind(component, view, R.layout.module_common_fragment_new_customer_radar);
  }
}
