/*
 * Declares fifteen view fields for the item_loaded_car_detail_header layout: a RelativeLayout, ten
 * TextViews and four plain Views. The static inflate overloads create the views through
 * inflateInternal, and the bind overloads attach to an existing view. Both routes use the same
 * layout id. The Impl class in this package supplies the concrete constructor call, which maps
 * each field from a slot filled by mapBindings. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemLoadedCarDetailHeaderBinding extends ViewDataBinding {
  /**
   * rvContent is filled from slot 0, which the Impl subclass uses for the layout's root view.
   */
  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvBIllCode;

  @NonNull
  public final TextView tvBIllCodeName;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvDeliverName;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvInspectionName;

  @NonNull
  public final TextView tvLoadingDepot;

  @NonNull
  public final TextView tvLoadingDepotName;

  /**
   * view1 to view4 are typed as plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The parameter order here fixes the order in which the Impl subclass must pass its casts, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemLoadedCarDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rvContent, TextView tvBIllCode, TextView tvBIllCodeName,
      TextView tvDeliver, TextView tvDeliverName, TextView tvDispatcher, TextView tvDispatcherName,
      TextView tvInspection, TextView tvInspectionName, TextView tvLoadingDepot,
      TextView tvLoadingDepotName, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBIllCode = tvBIllCode;
    this.tvBIllCodeName = tvBIllCodeName;
    this.tvDeliver = tvDeliver;
    this.tvDeliverName = tvDeliverName;
    this.tvDispatcher = tvDispatcher;
    this.tvDispatcherName = tvDispatcherName;
    this.tvInspection = tvInspection;
    this.tvInspectionName = tvInspectionName;
    this.tvLoadingDepot = tvLoadingDepot;
    this.tvLoadingDepotName = tvLoadingDepotName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ItemLoadedCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the other arguments unchanged to the overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_loaded_car_detail_header into root, attaching the
    // result only when attachToRoot is true.
    return ViewDataBinding.<ItemLoadedCarDetailHeaderBinding>inflateInternal(inflater, R.layout.item_loaded_car_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadedCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemLoadedCarDetailHeaderBinding>inflateInternal(inflater, R.layout.item_loaded_car_detail_header, null, false, component);
  }

  public static ItemLoadedCarDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadedCarDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for an existing view, and the cast assumes the view
    // came from this header layout.
    return (ItemLoadedCarDetailHeaderBinding)bind(component, view, R.layout.item_loaded_car_detail_header);
  }
}
