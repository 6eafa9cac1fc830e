/*
 * Declares typed view handles for the fragment_loaded layout: a SmartRefreshLayout and the
 * RecyclerView inside it. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_loaded. The bind overloads reach ViewDataBinding.bind with the same id, so the
 * runtime chooses the concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). FragmentLoadedBindingImpl passes the root as
 * refreshLayout.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_loaded.
 */
public abstract class FragmentLoadedBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is also what getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLoadedCar;

  /**
   * refreshLayout must come before rvLoadedCar, matching the subclass's argument order.
   */
  protected FragmentLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvLoadedCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLoadedCar = rvLoadedCar;
  }

  @NonNull
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentLoadedBinding>inflateInternal(inflater, R.layout.fragment_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentLoadedBinding>inflateInternal(inflater, R.layout.fragment_loaded, null, false, component);
  }

  public static FragmentLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the class registered for R.layout.fragment_loaded.
    return (FragmentLoadedBinding)bind(component, view, R.layout.fragment_loaded);
  }
}
