/*
 * Holds the two views of the customer order-record layout, an EmptySwipeRecyclerView list and a
 * SmartRefreshLayout, and offers static factories that either inflate that layout or attach to a
 * root already inflated from it. Each factory without a component argument forwards to its twin
 * with DataBindingUtil's default component.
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

public abstract class FragmentCreateOrderRecordByCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A concrete subclass finds the views and passes them here; the local field count goes straight
   * to ViewDataBinding.
   */
  protected FragmentCreateOrderRecordByCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCreateOrderRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentCreateOrderRecordByCustomerBinding>inflateInternal(inflater, R.layout.fragment_create_order_record_by_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderRecordByCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderRecordByCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, so the root keeps only its
    // own attributes.
    return ViewDataBinding.<FragmentCreateOrderRecordByCustomerBinding>inflateInternal(inflater, R.layout.fragment_create_order_record_by_customer, null, false, component);
  }

  public static FragmentCreateOrderRecordByCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderRecordByCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (FragmentCreateOrderRecordByCustomerBinding)bind(component, view, R.layout.fragment_create_order_record_by_customer);
  }
}
