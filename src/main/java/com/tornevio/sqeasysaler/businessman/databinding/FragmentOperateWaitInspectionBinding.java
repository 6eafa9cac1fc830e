/*
 * Exposes the two views of fragment_operate_wait_inspection, its root SmartRefreshLayout and a
 * RecyclerView, as public final fields. The static inflate methods build that layout, and the bind
 * methods wrap a tree already built from it. The protected constructor receives both views in
 * field order from the subclass that locates them.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOperateWaitInspectionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNotInspection;

  /**
   * refreshLayout receives the root and rvNotInspection receives the list. The subclass in this
   * package passes 0 for _localFieldCount.
   */
  protected FragmentOperateWaitInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvNotInspection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvNotInspection = rvNotInspection;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateWaitInspectionBinding>inflateInternal(inflater, R.layout.fragment_operate_wait_inspection, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no container layout parameters.
   */
  @NonNull
  public static FragmentOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateWaitInspectionBinding>inflateInternal(inflater, R.layout.fragment_operate_wait_inspection, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the result is cast to this type.
   */
  public static FragmentOperateWaitInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperateWaitInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOperateWaitInspectionBinding)bind(component, view, R.layout.fragment_operate_wait_inspection);
  }
}
