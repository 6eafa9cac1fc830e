/*
 * Gives typed, direct access to the views of the fragment_all layout without repeated findViewById
 * lookups: a search row, a content area with a type list, and a pull-to-refresh list. Every
 * inflate or bind factory passes R.layout.fragment_all to the ViewDataBinding internals, which
 * build the concrete binding for that layout. That binding then fills these fields through the
 * protected constructor. Each overload without a component argument delegates to its sibling,
 * supplying DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BLLinearLayout llCreateOrderType;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final EmptySwipeRecyclerView rvMenuGroup;

  @NonNull
  public final RecyclerView rvMenuType;

  /**
   * Subclasses supply views already found in the inflated tree. Because the fields are final, a
   * binding keeps the same view objects for its whole life, so inflating the layout again needs a
   * new binding.
   */
  protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSearchEditText etSearch, BLImageView ivCancelSearch, ImageView ivSearch,
      BLLinearLayout llCreateOrderType, LinearLayout lySearch, SmartRefreshLayout refreshLayout,
      RelativeLayout rlContent, EmptySwipeRecyclerView rvMenuGroup, RecyclerView rvMenuType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.llCreateOrderType = llCreateOrderType;
    this.lySearch = lySearch;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvMenuGroup = rvMenuGroup;
    this.rvMenuType = rvMenuType;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root straight away. With false, root only
    // provides layout parameters and the caller adds the view itself, as a fragment's onCreateView
    // expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
  }

  public static FragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from fragment_all for the cast back to this type to hold.
    return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
  }
}
