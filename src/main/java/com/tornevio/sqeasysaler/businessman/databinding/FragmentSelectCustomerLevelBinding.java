/*
 * Declares the typed handles for the fragment_select_customer_level layout: a back icon, a refresh
 * container, a list and a finish label. The static inflate methods create the tree from that
 * layout, and the bind methods wrap an existing tree. Both hand the choice of concrete subclass to
 * the data binding library. The four view fields are final and are set only in the constructor.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSelectCustomerLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvFinish;

  /**
   * The subclass passes in views it has already found, and _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentSelectCustomerLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rv, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFinish = tvFinish;
  }

  /**
   * Uses the default binding component. root, when non-null, supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentSelectCustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerLevelBinding>inflateInternal(inflater, R.layout.fragment_select_customer_level, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is left detached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentSelectCustomerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerLevelBinding>inflateInternal(inflater, R.layout.fragment_select_customer_level, null, false, component);
  }

  /**
   * The view must be the root of a fragment_select_customer_level tree, since the result is cast
   * to this type.
   */
  public static FragmentSelectCustomerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCustomerLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectCustomerLevelBinding)bind(component, view, R.layout.fragment_select_customer_level);
  }
}
