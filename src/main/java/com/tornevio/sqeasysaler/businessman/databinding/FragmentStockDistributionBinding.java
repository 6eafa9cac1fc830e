/*
 * Abstract binding type for fragment_stock_distribution that exposes the layout's RecyclerView and
 * SmartRefreshLayout as fields. A subclass passes the two views already cast, and the constructor
 * stores them once. The static inflate overloads all reach inflateInternal with this layout id,
 * and bind attaches to an already inflated view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_stock_distribution.
 */
public abstract class FragmentStockDistributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are passed in field order, contentRv then refreshLayout; _localFieldCount is handed to
   * the superclass unchanged.
   */
  protected FragmentStockDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentStockDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, but the return value is still
    // this binding.
    return ViewDataBinding.<FragmentStockDistributionBinding>inflateInternal(inflater, R.layout.fragment_stock_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDistributionBinding>inflateInternal(inflater, R.layout.fragment_stock_distribution, null, false, component);
  }

  public static FragmentStockDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_stock_distribution.
    return (FragmentStockDistributionBinding)bind(component, view, R.layout.fragment_stock_distribution);
  }
}
