/*
 * Holds typed references to three views of the fragment_unallocated layout: a SmartRefreshLayout,
 * an EmptySwipeRecyclerView and a BLTextView. It also offers static factories that either inflate
 * that layout or bind a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_unallocated, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the view
 * instances through the protected constructor, so the final fields are set once per binding.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUnallocatedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvUnAllocated;

  @NonNull
  public final BLTextView tvDistribution;

  /**
   * Stores the views handed in by the subclass in parameter order, and passes _localFieldCount
   * unchanged to ViewDataBinding.
   */
  protected FragmentUnallocatedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EmptySwipeRecyclerView rvUnAllocated, @NonNull BLTextView tvDistribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUnAllocated = rvUnAllocated;
    this.tvDistribution = tvDistribution;
  }

  @NonNull
  public static FragmentUnallocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout parameters; a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnallocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnallocatedBinding>inflateInternal(inflater, R.layout.fragment_unallocated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnallocatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnallocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnallocatedBinding>inflateInternal(inflater, R.layout.fragment_unallocated, null, false, component);
  }

  public static FragmentUnallocatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnallocatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, and the view is expected to be the root inflated from
    // R.layout.fragment_unallocated.
    return (FragmentUnallocatedBinding)bind(component, view, R.layout.fragment_unallocated);
  }
}
