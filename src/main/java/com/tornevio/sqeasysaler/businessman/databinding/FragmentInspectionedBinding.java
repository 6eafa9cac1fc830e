/*
 * Declares typed view handles for the fragment_inspectioned layout, whose root is the DrawerLayout
 * held in sideDl. The other views are two ImageViews, a SmartRefreshLayout wrapping a
 * RecyclerView, and a FragmentContainerView for the side panel. The inflate overloads pass
 * R.layout.fragment_inspectioned to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to ViewDataBinding.bind. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent(). FragmentInspectionedBindingImpl finds the six views and
 * passes them to the protected constructor, which assigns them once.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_inspectioned.
 */
public abstract class FragmentInspectionedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInspect;

  /**
   * Holds the layout's root view, not a child; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  /**
   * Views are assigned by position, so the subclass must pass them in the declared order.
   */
  protected FragmentInspectionedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFilter, SmartRefreshLayout refreshLayout,
      RecyclerView rvInspect, DrawerLayout sideDl, FragmentContainerView sideLabelRightFv) {
    // The superclass is set up with the root and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.rvInspect = rvInspect;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
  }

  @NonNull
  public static FragmentInspectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for sideDl's DrawerLayout.
    return ViewDataBinding.<FragmentInspectionedBinding>inflateInternal(inflater, R.layout.fragment_inspectioned, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned DrawerLayout has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentInspectionedBinding>inflateInternal(inflater, R.layout.fragment_inspectioned, null, false, component);
  }

  public static FragmentInspectionedBinding bind(@NonNull View view) {
    // Binds an inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns the binding class for R.layout.fragment_inspectioned.
    return (FragmentInspectionedBinding)bind(component, view, R.layout.fragment_inspectioned);
  }
}
