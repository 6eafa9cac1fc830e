/*
 * Binds the expense contracts list layout to typed references: a SearchEditText with a cancel
 * text, filter rows for date and group, add and back icons, a refresh container and an
 * EmptySwipeRecyclerView for the contracts. inflate builds a new view tree from the layout, while
 * bind wraps a tree that already exists, and both give the same layout id to ViewDataBinding. The
 * ten view fields are assigned once in the protected constructor by a concrete subclass. After
 * that they stay fixed for the life of the binding.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.SearchEditText;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ModuleBusinessmanFragmentExpenseContractsBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llFilterGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvExpenseContracts;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * The ten views are expected in alphabetical order of field name. Three LinearLayouts, two
   * ImageViews and two TextViews are passed side by side, so a misordered argument would compile
   * and leave, for example, llFilterDate pointing at the group row.
   */
  protected ModuleBusinessmanFragmentExpenseContractsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchEditText etSearch, ImageView ivAdd, ImageView ivBack,
      LinearLayout llFilter, LinearLayout llFilterDate, LinearLayout llFilterGroup,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvExpenseContracts,
      TextView tvSearchCancel, TextView tvSelectDate) {
    // The local field count sets how many observable fields the base class watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llFilter = llFilter;
    this.llFilterDate = llFilterDate;
    this.llFilterGroup = llFilterGroup;
    this.refreshLayout = refreshLayout;
    this.rvExpenseContracts = rvExpenseContracts;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * Supplies the default component from DataBindingUtil. If attachToRoot is false, root only
   * provides layout parameters for the new view.
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. Every inflate path ends here or in the
   * two-argument variant.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contracts, root, attachToRoot, component);
  }

  /**
   * For example, inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal with a null parent and false. The returned view is therefore unattached.
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractsBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contracts, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ModuleBusinessmanFragmentExpenseContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id and returns an untyped binding, so the result is
    // cast to this class.
    return (ModuleBusinessmanFragmentExpenseContractsBinding)bind(component, view, R.layout.module_businessman_fragment_expense_contracts);
  }
}
