/*
 * Gives typed access to the eight id-bearing views of module_businessman_fragment_select_expense,
 * among them a SearchEditText, a SmartRefreshLayout, an EmptyContentView and a RecyclerView.
 * Instances come only from the static inflate and bind factories. These add DataBindingUtil's
 * default component when none is given and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.EmptyContentView;
import com.tornevio.modulecomponent.widget.SearchEditText;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder; the shown subclass ModuleBusinessmanFragmentSelectExpenseBindingImpl supplies
 * the views it finds in the inflated tree.
 */
public abstract class ModuleBusinessmanFragmentSelectExpenseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyContentView emptyView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Stores each view once in its final field; the order of the view parameters must match the
   * order in which the subclass passes them.
   */
  protected ModuleBusinessmanFragmentSelectExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyContentView emptyView, SearchEditText etSearch, ImageView ivBack,
      LinearLayout llSearch, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
      TextView tvFinish, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvFinish = tvFinish;
    this.tvSearchCancel = tvSearchCancel;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static ModuleBusinessmanFragmentSelectExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding.inflateInternal and returns the binding with its
   * view fields already filled in.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentSelectExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentSelectExpenseBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_select_expense, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ModuleBusinessmanFragmentSelectExpenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root view starts without a parent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentSelectExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentSelectExpenseBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_select_expense, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ModuleBusinessmanFragmentSelectExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so view must have been
   * inflated from this layout.
   */
  @Deprecated
  public static ModuleBusinessmanFragmentSelectExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleBusinessmanFragmentSelectExpenseBinding)bind(component, view, R.layout.module_businessman_fragment_select_expense);
  }
}
