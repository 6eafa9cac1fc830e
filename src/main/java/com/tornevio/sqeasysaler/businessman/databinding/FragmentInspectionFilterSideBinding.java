/*
 * Declares typed view handles for the fragment_inspection_filter_side layout, along with the
 * static factories that inflate or bind it. The layout has three LinearLayout rows, five TextViews
 * (two of them named okTv and resetTv) and one plain View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_inspection_filter_side. Each bind
 * overload ends in ViewDataBinding.bind, passing its component argument and the same layout id.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 * FragmentInspectionFilterSideBindingImpl finds the nine views and hands them to the protected
 * constructor.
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
 * Holds one final, non-null field for each view with an id in fragment_inspection_filter_side.
 */
public abstract class FragmentInspectionFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyDepot;

  @NonNull
  public final LinearLayout lyDispatcher;

  @NonNull
  public final LinearLayout lyInspector;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvInspector;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Parameter order must match the argument order in FragmentInspectionFilterSideBindingImpl,
   * since each argument is stored in the field of the same name.
   */
  protected FragmentInspectionFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyDepot, LinearLayout lyDispatcher,
      LinearLayout lyInspector, TextView okTv, TextView resetTv, TextView tvDepotName,
      TextView tvDispatcher, TextView tvInspector, View view5) {
    // The parent receives the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDepot = lyDepot;
    this.lyDispatcher = lyDispatcher;
    this.lyInspector = lyInspector;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvDepotName = tvDepotName;
    this.tvDispatcher = tvDispatcher;
    this.tvInspector = tvInspector;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentInspectionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentInspectionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_inspection_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentInspectionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_inspection_filter_side, null, false, component);
  }

  public static FragmentInspectionFilterSideBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, and the cast assumes it
    // returns this type.
    return (FragmentInspectionFilterSideBinding)bind(component, view, R.layout.fragment_inspection_filter_side);
  }
}
