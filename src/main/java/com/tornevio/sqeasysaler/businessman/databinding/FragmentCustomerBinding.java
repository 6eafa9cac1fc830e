/*
 * Declares the typed binding for fragment_customer. It has five public view fields: two lists, a
 * search box, a refresh layout and a constraint layout. All are set once by the constructor. The
 * static factories inflate the layout or bind to an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with this layout's id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_customer.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allClientRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A custom AutoSearchEditText, typed so callers can use its own methods without a cast.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * Subclasses must pass the views in this exact order: allClientRv, constraintLayout, etSearch,
   * refreshLayout, rvFunction. Otherwise fields hold the wrong view or the cast fails. Each view
   * is stored exactly as passed.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allClientRv, ConstraintLayout constraintLayout, AutoSearchEditText etSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClientRv = allClientRv;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
  }

  /**
   * The parent root may be null. The new root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_customer. The result of bind is cast straight to this
   * type.
   */
  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
