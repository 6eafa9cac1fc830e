/*
 * Declares the typed binding for fragment_customer_archives. It has eleven public view fields: a
 * drawer, a fragment container, a search box with its cancel controls, two lists inside a refresh
 * layout, and buttons. Fields are set once in the constructor. The static factories inflate the
 * layout or bind to an existing view. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding with this
 * layout's id.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_customer_archives.
 */
public abstract class FragmentCustomerArchivesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * Filled from slot 0, the root, in the implementation class. So this field is also the view that
   * the inflate methods return as the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * AutoSearchEditText is a custom widget type. Code using this field can call that widget's own
   * methods without a cast.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivAddCommodity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * A SmartRefreshLayout from the refresh library, typed so callers can set refresh and load
   * listeners directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final RecyclerView rvMenuType;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The parameters are in field name order, not slot order. The implementation class must pass
   * each view in this exact order.
   */
  protected FragmentCustomerArchivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, DrawerLayout drawerLayout,
      AutoSearchEditText etSearch, ImageView ivAddCommodity, ImageView ivBack,
      ImageView ivCancelSearch, LinearLayout llFilter, SmartRefreshLayout refreshLayout,
      RecyclerView rvClient, RecyclerView rvMenuType, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivAddCommodity = ivAddCommodity;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rvClient = rvClient;
    this.rvMenuType = rvMenuType;
    this.tvSearchCancel = tvSearchCancel;
  }

  /**
   * The parent root may be null. The new root is added only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerArchivesBinding>inflateInternal(inflater, R.layout.fragment_customer_archives, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerArchivesBinding>inflateInternal(inflater, R.layout.fragment_customer_archives, null, false, component);
  }

  public static FragmentCustomerArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_customer_archives. The result of bind is cast straight
   * to this type.
   */
  @Deprecated
  public static FragmentCustomerArchivesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerArchivesBinding)bind(component, view, R.layout.fragment_customer_archives);
  }
}
