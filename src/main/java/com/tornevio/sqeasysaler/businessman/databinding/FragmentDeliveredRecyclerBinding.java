/*
 * Declares typed handles for the delivered-list layout: a title bar with a finish label, a
 * SmartRefreshLayout and an EmptySwipeRecyclerView. FragmentDeliveredRecyclerBindingImpl supplies
 * these views from its mapped slots. The static overloads either inflate
 * R.layout.fragment_delivered_recycler or bind an existing view of that layout, using the default
 * component when none is given.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentDeliveredRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rvDelivered;

  @NonNull
  public final TextView tvFinish;

  /**
   * The Impl passes slots 3, 1, 4 and 2 in that order, which is the alphabetical order of these
   * parameters and not their order in the layout.
   */
  protected FragmentDeliveredRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      EmptySwipeRecyclerView rvDelivered, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvDelivered = rvDelivered;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentDeliveredRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveredRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentDeliveredRecyclerBinding>inflateInternal(inflater, R.layout.fragment_delivered_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveredRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveredRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached.
    return ViewDataBinding.<FragmentDeliveredRecyclerBinding>inflateInternal(inflater, R.layout.fragment_delivered_recycler, null, false, component);
  }

  public static FragmentDeliveredRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveredRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view of this layout and casts it to this type.
    return (FragmentDeliveredRecyclerBinding)bind(component, view, R.layout.fragment_delivered_recycler);
  }
}
