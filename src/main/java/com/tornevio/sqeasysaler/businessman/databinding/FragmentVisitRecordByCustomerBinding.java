/*
 * Holds typed references to the two views of the fragment_visit_record_by_customer layout, an
 * EmptySwipeRecyclerView and a SmartRefreshLayout, and offers static factories for them. inflate
 * reads the layout through the data-binding runtime, and bind wraps a tree that is already
 * inflated. Both return a concrete subclass that passes the views to the protected constructor.
 * Forms without a component argument use DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVisitRecordByCustomerBinding extends ViewDataBinding {

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the list view first, then the refresh layout. _localFieldCount sizes the base
   * class's table of watched observables.
   */
  protected FragmentVisitRecordByCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The parent may be null, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentVisitRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitRecordByCustomerBinding>inflateInternal(inflater, R.layout.fragment_visit_record_by_customer, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentVisitRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitRecordByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitRecordByCustomerBinding>inflateInternal(inflater, R.layout.fragment_visit_record_by_customer, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static FragmentVisitRecordByCustomerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitRecordByCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentVisitRecordByCustomerBinding)bind(component, view, R.layout.fragment_visit_record_by_customer);
  }
}
