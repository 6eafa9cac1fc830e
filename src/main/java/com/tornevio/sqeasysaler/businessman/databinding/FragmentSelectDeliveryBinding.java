/*
 * Declares the typed handles for the fragment_select_delivery layout: a search field with its
 * icon, a back icon, a title, and a refreshable list. The inflate overloads create the view tree
 * from that layout through ViewDataBinding. The bind overloads wrap a tree that is already
 * inflated. The library chooses the concrete subclass, which sets the six final view fields once
 * through the constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public abstract class FragmentSelectDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies views it has already located. _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected FragmentSelectDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivSearch,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. A non-null root provides layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.fragment_select_delivery, root, attachToRoot, component);
  }

  /**
   * With no parent, the new view stays detached and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit binding component in place of the app
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.fragment_select_delivery, null, false, component);
  }

  /**
   * The view must be the root of a fragment_select_delivery tree, since the result is cast to this
   * type.
   */
  public static FragmentSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectDeliveryBinding)bind(component, view, R.layout.fragment_select_delivery);
  }
}
