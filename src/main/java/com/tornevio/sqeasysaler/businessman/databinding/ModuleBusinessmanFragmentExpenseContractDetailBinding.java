/*
 * Binds the expense contract detail layout to typed view references, so a screen can reach its
 * back icon, title, refresh container, contract list and three action buttons without repeated
 * view lookups. A caller gets an instance from an inflate overload, which builds a new view tree
 * from the layout, or from bind, which wraps a tree that already exists. Every one of these paths
 * ends in a ViewDataBinding call keyed on the same layout id. The seven view fields are filled
 * once by the protected constructor and never change after that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ModuleBusinessmanFragmentExpenseContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpenseContracts;

  @NonNull
  public final BLTextView tvCancelOfContract;

  @NonNull
  public final BLTextView tvModify;

  @NonNull
  public final BLTextView tvTerminationOfContract;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. Three parameters
   * share the BLTextView type, so a swapped argument would still compile but would bind the wrong
   * button.
   */
  protected ModuleBusinessmanFragmentExpenseContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RecyclerView rvExpenseContracts, BLTextView tvCancelOfContract, BLTextView tvModify,
      BLTextView tvTerminationOfContract, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it must track. The Impl
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvExpenseContracts = rvExpenseContracts;
    this.tvCancelOfContract = tvCancelOfContract;
    this.tvModify = tvModify;
    this.tvTerminationOfContract = tvTerminationOfContract;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, so the caller need not supply one. When
   * attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, already typed
    // through the explicit type argument.
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contract_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached. For example, inflate(inflater) calls
   * inflate(inflater, default component), which calls inflateInternal(inflater, layout, null,
   * false, component).
   */
  @NonNull
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentExpenseContractDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_expense_contract_detail, null, false, component);
  }

  /**
   * For a view tree that is already inflated. The layout id handed to the base bind, not the view,
   * decides which binding is built.
   */
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentExpenseContractDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is not typed to this class, so its result must be cast.
    return (ModuleBusinessmanFragmentExpenseContractDetailBinding)bind(component, view, R.layout.module_businessman_fragment_expense_contract_detail);
  }
}
