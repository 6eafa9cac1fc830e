/*
 * Exposes the two views of the fragment_today_visited layout: an EmptySwipeRecyclerView list and a
 * SmartRefreshLayout. Static factories either inflate the layout or bind an existing root. Every
 * path ends in the data binding runtime, which creates the concrete binding and hands the located
 * views to the protected constructor.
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

public abstract class FragmentTodayVisitedBinding extends ViewDataBinding {
  @NonNull
  public final EmptySwipeRecyclerView rvTodayVisited;

  @NonNull
  public final SmartRefreshLayout srlTodayVisited;

  /**
   * Stores the list and the refresh container exactly as the concrete subclass passes them.
   */
  protected FragmentTodayVisitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptySwipeRecyclerView rvTodayVisited,
      SmartRefreshLayout srlTodayVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTodayVisited = rvTodayVisited;
    this.srlTodayVisited = srlTodayVisited;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads converge here, where the layout id selects the XML and the
    // binding type.
    return ViewDataBinding.<FragmentTodayVisitedBinding>inflateInternal(inflater, R.layout.fragment_today_visited, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentTodayVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayVisitedBinding>inflateInternal(inflater, R.layout.fragment_today_visited, null, false, component);
  }

  /**
   * Use this for a root view already inflated from fragment_today_visited.
   */
  public static FragmentTodayVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime picking the binding class from this layout id.
    return (FragmentTodayVisitedBinding)bind(component, view, R.layout.fragment_today_visited);
  }
}
