/*
 * Exposes the two views of the fragment_all_audit layout, a SmartRefreshLayout and an
 * EmptySwipeRecyclerView, as public final fields set once through the protected constructor.
 * Static inflate and bind overloads without a component fill in the default DataBindingComponent,
 * so every route reaches ViewDataBinding with R.layout.fragment_all_audit.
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

public abstract class FragmentAllAuditBinding extends ViewDataBinding {
  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The recycler comes before refreshLayout to match alphabetical field order; a subclass must
   * pass the views in that order.
   */
  protected FragmentAllAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAllAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only attaches the inflated view to root when attachToRoot is true.
    return ViewDataBinding.<FragmentAllAuditBinding>inflateInternal(inflater, R.layout.fragment_all_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view stays detached until the caller places
    // it.
    return ViewDataBinding.<FragmentAllAuditBinding>inflateInternal(inflater, R.layout.fragment_all_audit, null, false, component);
  }

  public static FragmentAllAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base method returns a plain ViewDataBinding.
    return (FragmentAllAuditBinding)bind(component, view, R.layout.fragment_all_audit);
  }
}
