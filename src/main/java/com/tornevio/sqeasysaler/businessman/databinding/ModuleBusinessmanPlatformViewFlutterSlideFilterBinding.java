/*
 * Gives typed access to flEmptyMask (a FrameLayout), rvSideFilter (a RecyclerView) and the
 * TextViews tvOk and tvRest of module_businessman_platform_view_flutter_slide_filter. Callers
 * obtain it by inflating the layout afresh or by binding a tree that already exists. The overloads
 * without a component argument add DataBindingUtil's default and forward, so all of them reach
 * ViewDataBinding with this layout's id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_platform_view_flutter_slide_filter. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanPlatformViewFlutterSlideFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmptyMask;

  /**
   * A RecyclerView shows no items until it has an Adapter and a LayoutManager, set here or by the
   * layout's app:layoutManager attribute.
   */
  @NonNull
  public final RecyclerView rvSideFilter;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRest;

  /**
   * tvOk and tvRest are both TextViews, so their argument order alone keeps each in its own field;
   * the other two views have distinct types.
   */
  protected ModuleBusinessmanPlatformViewFlutterSlideFilterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout flEmptyMask, RecyclerView rvSideFilter,
      TextView tvOk, TextView tvRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyMask = flEmptyMask;
    this.rvSideFilter = rvSideFilter;
    this.tvOk = tvOk;
    this.tvRest = tvRest;
  }

  /**
   * attachToRoot true adds the tree to root immediately; false lets root only supply layout
   * parameters.
   */
  @NonNull
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanPlatformViewFlutterSlideFilterBinding>inflateInternal(inflater, R.layout.module_businessman_platform_view_flutter_slide_filter, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and the default component, and the caller places getRoot() in a
   * container.
   */
  @NonNull
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanPlatformViewFlutterSlideFilterBinding>inflateInternal(inflater, R.layout.module_businessman_platform_view_flutter_slide_filter, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than creating one.
   */
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPlatformViewFlutterSlideFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_platform_view_flutter_slide_filter, because the result is cast to this type.
    return (ModuleBusinessmanPlatformViewFlutterSlideFilterBinding)bind(component, view, R.layout.module_businessman_platform_view_flutter_slide_filter);
  }
}
