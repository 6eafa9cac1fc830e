/*
 * Exposes the two views of the fragment_not_loading layout, a SmartRefreshLayout and an
 * EmptySwipeRecyclerView, as typed fields. Every inflate and bind overload ends in ViewDataBinding
 * with this layout's resource id. The overloads without a component argument first fetch
 * DataBindingUtil's default component and then delegate.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNotLoadingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvNotLoadingCar;

  protected FragmentNotLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvNotLoadingCar) {
    // The subclass passes 0 here, so the binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvNotLoadingCar = rvNotLoadingCar;
  }

  @NonNull
  public static FragmentNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the new root view takes its layout params from it. The view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotLoadingBinding>inflateInternal(inflater, R.layout.fragment_not_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentNotLoadingBinding>inflateInternal(inflater, R.layout.fragment_not_loading, null, false, component);
  }

  @NonNull
  public static FragmentNotLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id. The cast holds only when the view
    // was inflated from fragment_not_loading.
    return (FragmentNotLoadingBinding)bind(component, view, R.layout.fragment_not_loading);
  }
}
