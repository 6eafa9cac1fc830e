package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for fragment_select_department. Each one is set once in the constructor and
 * stays non-null afterwards.
 */
public abstract class FragmentSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, not by slot. The subclass passes its
   * array slots in this order, so the two must change together.
   */
  protected FragmentSelectDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params. With true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentSelectDepartmentBinding>inflateInternal(inflater, R.layout.fragment_select_department, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_width and layout_height are ignored until the view
    // is added to a parent.
    return ViewDataBinding.<FragmentSelectDepartmentBinding>inflateInternal(inflater, R.layout.fragment_select_department, null, false, component);
  }

  public static FragmentSelectDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_select_department. The cast assumes the
    // binding found matches this layout.
    return (FragmentSelectDepartmentBinding)bind(component, view, R.layout.fragment_select_department);
  }
}
