/*
 * Holds the thirteen views of the expense contract template selection layout as final public
 * fields. Among them are a search field, a refreshable list, filter rows and a bottom confirm
 * area. Static factories either inflate that layout or bind to a view already built from it.
 * Overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The protected constructor sets each field once, so a subclass must
 * have located all thirteen views before calling it.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.SearchEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ModuleCommonFragmentSelectExpenseContractTemplateBinding extends ViewDataBinding {
  /**
   * Typed as the module's SearchEditText widget, so its own methods are available here.
   */
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llFilterGroup;

  /**
   * SmartRefreshLayout hosts the refresh gesture; it is exposed separately from
   * rvExpenseContracts, which is an EmptySwipeRecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rvExpenseContracts;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * A BLTextView rather than a plain TextView.
   */
  @NonNull
  public final BLTextView tvSure;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vDividerBottom;

  /**
   * Parameters follow alphabetical field order; a subclass must pass each view in exactly this
   * position, since adjacent parameters such as the three LinearLayouts share a type and a swap
   * would still compile.
   */
  protected ModuleCommonFragmentSelectExpenseContractTemplateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SearchEditText etSearch, FrameLayout flBottom,
      ImageView ivBack, LinearLayout llFilter, LinearLayout llFilterDate,
      LinearLayout llFilterGroup, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      EmptySwipeRecyclerView rvExpenseContracts, TextView tvSearchCancel, TextView tvSelectDate,
      BLTextView tvSure, View vDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.llFilter = llFilter;
    this.llFilterDate = llFilterDate;
    this.llFilterGroup = llFilterGroup;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvExpenseContracts = rvExpenseContracts;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectDate = tvSelectDate;
    this.tvSure = tvSure;
    this.vDividerBottom = vDividerBottom;
  }

  @NonNull
  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ModuleCommonFragmentSelectExpenseContractTemplateBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_expense_contract_template, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and the caller must place
    // it.
    return ViewDataBinding.<ModuleCommonFragmentSelectExpenseContractTemplateBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_expense_contract_template, null, false, component);
  }

  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentSelectExpenseContractTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast; the view is expected
    // to be this layout's root.
    return (ModuleCommonFragmentSelectExpenseContractTemplateBinding)bind(component, view, R.layout.module_common_fragment_select_expense_contract_template);
  }
}
