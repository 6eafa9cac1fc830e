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
 * Views of fragment_select_etype. Compared with the department screen, this adds tvFinish.
 */
public abstract class FragmentSelectEtypeBinding extends ViewDataBinding {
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
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, so tvFinish sits between rv and tvTitle.
   * The subclass relies on this order when it passes slots, so keep the two in step.
   */
  protected FragmentSelectEtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rv, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. It may be null when none was set, and the three-argument inflate
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding returned is still
    // for this layout's root view.
    return ViewDataBinding.<FragmentSelectEtypeBinding>inflateInternal(inflater, R.layout.fragment_select_etype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectEtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so layout attributes on the root element are not applied until the view is
    // attached.
    return ViewDataBinding.<FragmentSelectEtypeBinding>inflateInternal(inflater, R.layout.fragment_select_etype, null, false, component);
  }

  public static FragmentSelectEtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectEtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_select_etype. Otherwise the binding found
    // does not match this cast.
    return (FragmentSelectEtypeBinding)bind(component, view, R.layout.fragment_select_etype);
  }
}
