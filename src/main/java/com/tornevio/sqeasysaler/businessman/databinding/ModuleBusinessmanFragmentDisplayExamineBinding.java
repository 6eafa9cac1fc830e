/*
 * Wraps the display-examine layout in a binding object whose typed fields reach its empty-content
 * view, back image, refresh layout and recycler view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter overloads only supply DataBindingUtil.getDefaultComponent(), a
 * null parent or attachToRoot false before they delegate.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.EmptyContentView;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_fragment_display_examine. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanFragmentDisplayExamineBinding extends ViewDataBinding {
  @NonNull
  public final EmptyContentView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * ViewDataBinding uses _localFieldCount as the number of observable fields it tracks for this
   * binding. A count of 0 means it watches none.
   */
  protected ModuleBusinessmanFragmentDisplayExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyContentView emptyView, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent) {
    // Java requires super to run first, so ViewDataBinding holds the root view and component
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  /**
   * When attachToRoot is true, the new view is also added to root. When it is false, root only
   * supplies layout parameters, which suits a fragment's onCreateView or a RecyclerView adapter
   * where the container adds the view itself.
   */
  @NonNull
  public static ModuleBusinessmanFragmentDisplayExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentDisplayExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentDisplayExamineBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_display_examine, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentDisplayExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentDisplayExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout_ attributes on the layout's root have
    // nothing to resolve against, so they are dropped and the view comes back unattached.
    return ViewDataBinding.<ModuleBusinessmanFragmentDisplayExamineBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_display_examine, null, false, component);
  }

  public static ModuleBusinessmanFragmentDisplayExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentDisplayExamineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_display_examine, because the result is cast to this type.
    return (ModuleBusinessmanFragmentDisplayExamineBinding)bind(component, view, R.layout.module_businessman_fragment_display_examine);
  }
}
