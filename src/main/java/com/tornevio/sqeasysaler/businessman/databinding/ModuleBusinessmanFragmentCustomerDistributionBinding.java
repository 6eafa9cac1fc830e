/*
 * Turns the module_businessman_fragment_customer_distribution layout into a typed object with
 * eight view fields. Among them are a DrawerLayout, a FragmentContainerView and a MapView from the
 * imported com.amap.api.maps package. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads. Those pass the layout
 * id to ViewDataBinding and return the result typed as this abstract class. The binding only
 * stores references, so drawer state, map lifecycle and fragment transactions stay with whoever
 * owns it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.amap.api.maps.MapView;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_fragment_customer_distribution. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanFragmentCustomerDistributionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * Opening and closing happen through calls such as openDrawer on this field; the binding never
   * changes the drawer's state.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the reference is kept, so any lifecycle calls this map view needs must be made by the
   * owning code.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Any fragment inside this container is managed through a FragmentManager rather than through
   * the binding.
   */
  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvType;

  /**
   * tvFilter and tvType are adjacent TextView arguments, so passing them swapped compiles but
   * stores each in the other's field. super runs before the stores.
   */
  protected ModuleBusinessmanFragmentCustomerDistributionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox cb, DrawerLayout drawer, ImageView ivBack,
      MapView mapView, RelativeLayout rlType, FragmentContainerView sideLabelRightFv,
      TextView tvFilter, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.drawer = drawer;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rlType = rlType;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvFilter = tvFilter;
    this.tvType = tvType;
  }

  @NonNull
  public static ModuleBusinessmanFragmentCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentCustomerDistributionBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_customer_distribution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  public static ModuleBusinessmanFragmentCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentCustomerDistributionBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_customer_distribution, null, false, component);
  }

  public static ModuleBusinessmanFragmentCustomerDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentCustomerDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_customer_distribution, because the result is cast to this type.
    return (ModuleBusinessmanFragmentCustomerDistributionBinding)bind(component, view, R.layout.module_businessman_fragment_customer_distribution);
  }
}
