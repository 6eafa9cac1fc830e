/*
 * Declares the typed handles for the fragment_select_customer_to_wait_visit layout: a search field
 * with a cancel icon, a label selector row, a refreshable customer list and title and confirm
 * labels. The static inflate methods build the view tree from that layout. The bind methods attach
 * to a tree that already exists. In both cases the library picks the subclass that locates the
 * nine views and passes them to the constructor here.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

@SuppressWarnings("unchecked")
public abstract class FragmentSelectCustomerToWaitVisitBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final LinearLayout lySelectCustomerLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvSelectWaitCustomer;

  @NonNull
  public final TextView selectLabel;

  @NonNull
  public final TextView tvFragmentName;

  @NonNull
  public final TextView tvOk;

  /**
   * The nine views arrive already found by the subclass and are stored once. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected FragmentSelectCustomerToWaitVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, LinearLayout lySelectCustomerLabel,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvSelectWaitCustomer,
      TextView selectLabel, TextView tvFragmentName, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.lySelectCustomerLabel = lySelectCustomerLabel;
    this.refreshLayout = refreshLayout;
    this.rvSelectWaitCustomer = rvSelectWaitCustomer;
    this.selectLabel = selectLabel;
    this.tvFragmentName = tvFragmentName;
    this.tvOk = tvOk;
  }

  /**
   * Uses the default binding component. A non-null root gives the new view its layout parameters,
   * and attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerToWaitVisitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerToWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_select_customer_to_wait_visit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new view is not attached anywhere and has no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the app default. The rest matches the
   * parentless overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectCustomerToWaitVisitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerToWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_select_customer_to_wait_visit, null, false, component);
  }

  /**
   * The view must be the root of a fragment_select_customer_to_wait_visit tree, since the result
   * is cast to this type.
   */
  public static FragmentSelectCustomerToWaitVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCustomerToWaitVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectCustomerToWaitVisitBinding)bind(component, view, R.layout.fragment_select_customer_to_wait_visit);
  }
}
