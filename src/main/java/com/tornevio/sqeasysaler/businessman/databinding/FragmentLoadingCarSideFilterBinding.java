/*
 * Exposes typed fields for the six views with ids in fragment_loading_car_side_filter: two
 * LinearLayout rows, confirm and reset texts, and texts for a customer name and a depot name. The
 * static inflate overloads inflate that layout through ViewDataBinding, and the bind overloads
 * attach to a tree already inflated from it. Either way, the concrete subclass fills the final
 * fields once through the protected constructor, and callers then read them directly.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_loading_car_side_filter.
 */
public abstract class FragmentLoadingCarSideFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final LinearLayout lyDepot;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepotName;

  /**
   * Arguments must arrive in the order the subclass casts its array slots, from slot 1 for
   * lyCustomer through slot 6 for tvDepotName.
   */
  protected FragmentLoadingCarSideFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyCustomer, LinearLayout lyDepot, TextView okTv,
      TextView resetTv, TextView tvCustomerName, TextView tvDepotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyCustomer = lyCustomer;
    this.lyDepot = lyDepot;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvCustomerName = tvCustomerName;
    this.tvDepotName = tvDepotName;
  }

  @NonNull
  public static FragmentLoadingCarSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument form that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCarSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding class is built for the inflated tree.
    return ViewDataBinding.<FragmentLoadingCarSideFilterBinding>inflateInternal(inflater, R.layout.fragment_loading_car_side_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingCarSideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCarSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with no parent and no attaching.
    return ViewDataBinding.<FragmentLoadingCarSideFilterBinding>inflateInternal(inflater, R.layout.fragment_loading_car_side_filter, null, false, component);
  }

  public static FragmentLoadingCarSideFilterBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingCarSideFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the common binding returned for this layout id to this type.
    return (FragmentLoadingCarSideFilterBinding)bind(component, view, R.layout.fragment_loading_car_side_filter);
  }
}
