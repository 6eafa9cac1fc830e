/*
 * Holds final references to a refresh layout and a plain RecyclerView from the
 * fragment_operate_inspected layout, plus static factories that inflate that layout or bind an
 * existing view. Factories without a component argument pass DataBindingUtil's default component
 * to the overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_operate_inspected. The protected constructor receives both views, so
 * instances come from a concrete subclass.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentOperateInspectedBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInspected;

  /**
   * Stores the two views once, after the base constructor has taken the component, the root and
   * the observed-field count.
   */
  protected FragmentOperateInspectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      RecyclerView rvInspected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvInspected = rvInspected;
  }

  @NonNull
  public static FragmentOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return ViewDataBinding.<FragmentOperateInspectedBinding>inflateInternal(inflater, R.layout.fragment_operate_inspected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateInspectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<FragmentOperateInspectedBinding>inflateInternal(inflater, R.layout.fragment_operate_inspected, null, false, component);
  }

  public static FragmentOperateInspectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperateInspectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this view and layout id to this type.
    return (FragmentOperateInspectedBinding)bind(component, view, R.layout.fragment_operate_inspected);
  }
}
