/*
 * Declares the binding type for the fragment_select_home_function layout. It has four public view
 * references, an ImageView, a SmartRefreshLayout, a plain androidx RecyclerView and a TextView,
 * each set once by the constructor. The static inflate and bind factories that take no component
 * pass DataBindingUtil's default component on. The component-taking overloads then inflate or bind
 * R.layout.fragment_select_home_function through ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_select_home_function.
 */
public abstract class FragmentSelectHomeFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain androidx RecyclerView, whereas several other bindings here use swipe-capable list
   * types for fields named rv.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  /**
   * The view arguments follow the field order: ivBack, refreshLayout, rv and tvSave. The subclass
   * must pass its array slots in this order.
   */
  protected FragmentSelectHomeFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvSave) {
    // The superclass is built before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentSelectHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSelectHomeFunctionBinding>inflateInternal(inflater, R.layout.fragment_select_home_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout params.
    return ViewDataBinding.<FragmentSelectHomeFunctionBinding>inflateInternal(inflater, R.layout.fragment_select_home_function, null, false, component);
  }

  public static FragmentSelectHomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectHomeFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the mapper builds for view, and the result is cast to this
    // type.
    return (FragmentSelectHomeFunctionBinding)bind(component, view, R.layout.fragment_select_home_function);
  }
}
