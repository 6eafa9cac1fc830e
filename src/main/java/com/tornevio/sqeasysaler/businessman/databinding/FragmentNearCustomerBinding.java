/*
 * Holds typed references to the ten views of fragment_near_customer, including an
 * AutoSearchEditText and an EmptySwipeRecyclerView from the project's module component widgets and
 * a SmartRefreshLayout, and offers inflate and bind factories. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which alone name
 * R.layout.fragment_near_customer. The constructor stores each resolved view in a public final
 * field, so callers use fields rather than id lookups.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNearCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as AutoSearchEditText, so the view in the layout must be that class for the binding to
   * be built.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyPosition;

  /**
   * Declared as EmptySwipeRecyclerView rather than RecyclerView, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final BLTextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order; ivAddClient and ivBack share a type, so a caller
   * swapping them would compile yet misassign the views.
   */
  protected FragmentNearCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AutoSearchEditText etSearch,
      ImageView ivAddClient, ImageView ivBack, LinearLayout lyPosition,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rvSearch,
      BLTextView tvPosition, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivAddClient = ivAddClient;
    this.ivBack = ivBack;
    this.lyPosition = lyPosition;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root supply only layout parameters, as a
   * fragment's onCreateView usually needs.
   */
  @NonNull
  public static FragmentNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearCustomerBinding>inflateInternal(inflater, R.layout.fragment_near_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearCustomerBinding>inflateInternal(inflater, R.layout.fragment_near_customer, null, false, component);
  }

  public static FragmentNearCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view is expected to come from fragment_near_customer.
    return (FragmentNearCustomerBinding)bind(component, view, R.layout.fragment_near_customer);
  }
}
