/*
 * Exposes the two views of the fragment_allocated layout: the SmartRefreshLayout at its root and
 * the EmptySwipeRecyclerView with id rvAllocate. Static inflate and bind factories hand the layout
 * id to ViewDataBinding, which creates the concrete subclass and passes both views to the
 * protected constructor.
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

public abstract class FragmentAllocatedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvAllocate;

  /**
   * refreshLayout comes first because the subclass passes the root slot before slot 1. The two
   * types differ, so a swap here would not compile, but the order must still match the subclass
   * call.
   */
  protected FragmentAllocatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvAllocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAllocate = rvAllocate;
  }

  @NonNull
  public static FragmentAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<FragmentAllocatedBinding>inflateInternal(inflater, R.layout.fragment_allocated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllocatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view is created detached.
    return ViewDataBinding.<FragmentAllocatedBinding>inflateInternal(inflater, R.layout.fragment_allocated, null, false, component);
  }

  public static FragmentAllocatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllocatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllocatedBinding)bind(component, view, R.layout.fragment_allocated);
  }
}
