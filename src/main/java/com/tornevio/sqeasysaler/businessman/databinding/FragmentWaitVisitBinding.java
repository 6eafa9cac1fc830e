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

/**
 * Holds the two views of fragment_wait_visit. The fields are final and assigned once, so they
 * always refer to the views of a single inflation.
 */
public abstract class FragmentWaitVisitBinding extends ViewDataBinding {
  @NonNull
  public final EmptySwipeRecyclerView rvWaitVisit;

  @NonNull
  public final SmartRefreshLayout srlWaitVisit;

  /**
   * Callers pass views by position. Reordering these parameters would still compile if the types
   * line up, so the order is part of the contract.
   */
  protected FragmentWaitVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptySwipeRecyclerView rvWaitVisit, SmartRefreshLayout srlWaitVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaitVisit = rvWaitVisit;
    this.srlWaitVisit = srlWaitVisit;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params, and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_wait_visit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on the root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_wait_visit, null, false, component);
  }

  /**
   * The view must be the root of a fragment_wait_visit inflation, or the cast fails.
   */
  public static FragmentWaitVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static FragmentWaitVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitVisitBinding)bind(component, view, R.layout.fragment_wait_visit);
  }
}
