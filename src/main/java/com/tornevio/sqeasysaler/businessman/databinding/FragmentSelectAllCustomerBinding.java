/*
 * Gives typed access to the two id'd views of fragment_select_all_customer: refreshLayout, a
 * SmartRefreshLayout, and rvAllCustomer, an EmptySwipeRecyclerView. Callers either inflate the
 * layout through the static inflate overloads or wrap an already-inflated tree with bind. Both
 * paths go through ViewDataBinding using this layout's resource id. Overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated Object-typed
 * overloads.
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

public abstract class FragmentSelectAllCustomerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvAllCustomer;

  /**
   * The views are stored once and are final, so the binding keeps the same two view instances for
   * its whole life.
   */
  protected FragmentSelectAllCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvAllCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAllCustomer = rvAllCustomer;
  }

  @NonNull
  public static FragmentSelectAllCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_all_customer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAllCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it supplies the inflated root's layout params. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSelectAllCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_all_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAllCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_all_customer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAllCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentSelectAllCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_all_customer, null, false, component);
  }

  public static FragmentSelectAllCustomerBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAllCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class that DataBindingUtil creates for the view. The cast
    // assumes that class extends this one.
    return (FragmentSelectAllCustomerBinding)bind(component, view, R.layout.fragment_select_all_customer);
  }
}
