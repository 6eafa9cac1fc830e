/*
 * Declares the typed view fields of the search-location layout and the static ways to get a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.module_component_fragment_search_location. Both bind overloads resolve an existing view
 * against that same layout id. A subclass receives the six views already found through the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.AutoSearchEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The place search page: city, search box and the result list.
 */
public abstract class ModuleComponentFragmentSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * The views arrive already located and cast; this constructor only stores them after the base
   * class records the root view and the observed-field count.
   */
  protected ModuleComponentFragmentSearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AutoSearchEditText etSearch,
      ImageView ivBack,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      TextView tvCity,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleComponentFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root argument supplies the parent's layout params, and attachToRoot decides whether the
    // new view is also added to that parent.
    return ViewDataBinding.<ModuleComponentFragmentSearchLocationBinding>inflateInternal(inflater, R.layout.module_component_fragment_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false creates the view detached and without parent layout params.
    return ViewDataBinding.<ModuleComponentFragmentSearchLocationBinding>inflateInternal(inflater, R.layout.module_component_fragment_search_location, null, false, component);
  }

  public static ModuleComponentFragmentSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentFragmentSearchLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from the search-location layout and casts the
    // result to this type.
    return (ModuleComponentFragmentSearchLocationBinding)bind(component, view, R.layout.module_component_fragment_search_location);
  }
}
