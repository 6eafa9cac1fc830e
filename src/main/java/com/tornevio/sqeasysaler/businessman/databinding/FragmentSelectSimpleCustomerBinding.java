/*
 * Declares the binding type for the fragment_select_simple_customer layout: eight final view
 * fields plus static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass locates the
 * views and hands them in through the protected constructor, which is the only place the fields
 * are set.
 */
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

public abstract class FragmentSelectSimpleCustomerBinding extends ViewDataBinding {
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
  public final EmptySwipeRecyclerView rvSimpleSelectCustomer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected FragmentSelectSimpleCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rvSimpleSelectCustomer, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvSimpleSelectCustomer = rvSimpleSelectCustomer;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same view tree. Only the
    // parent, the attach flag and the component differ.
    return ViewDataBinding.<FragmentSelectSimpleCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_simple_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentSelectSimpleCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_simple_customer, null, false, component);
  }

  public static FragmentSelectSimpleCustomerBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated fragment_select_simple_customer tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSimpleCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast narrows it to this layout's
    // binding type.
    return (FragmentSelectSimpleCustomerBinding)bind(component, view, R.layout.fragment_select_simple_customer);
  }
}
