/*
 * Gives typed access to the seven id-bearing views of
 * module_businessman_item_add_common_term_header_view: an EditText, three LinearLayouts and three
 * TextViews. The static factories either inflate that layout or bind an existing view of it, and
 * supply DataBindingUtil's default component when none is passed. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract; instances come only from the inflate and bind factories below.
 */
public abstract class ModuleBusinessmanItemAddCommonTermHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContractName;

  @NonNull
  public final LinearLayout llAffiliatedSupplier;

  @NonNull
  public final LinearLayout llExpenseType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAffiliatedSupplier;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Copies each view argument into its final field once; callers of this constructor must pass the
   * views in this parameter order.
   */
  protected ModuleBusinessmanItemAddCommonTermHeaderViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etContractName, LinearLayout llAffiliatedSupplier,
      LinearLayout llExpenseType, LinearLayout llRemark, TextView tvAffiliatedSupplier,
      TextView tvExpenseType, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContractName = etContractName;
    this.llAffiliatedSupplier = llAffiliatedSupplier;
    this.llExpenseType = llExpenseType;
    this.llRemark = llRemark;
    this.tvAffiliatedSupplier = tvAffiliatedSupplier;
    this.tvExpenseType = tvExpenseType;
    this.tvRemark = tvRemark;
  }

  /**
   * Forwards to the four-argument overload with the default component; root is nullable.
   */
  @NonNull
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout id, which inflates the views and
   * returns their binding.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemAddCommonTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_common_term_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the returned view unattached until the caller adds it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemAddCommonTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_common_term_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id, so view must come from
   * this layout.
   */
  @Deprecated
  public static ModuleBusinessmanItemAddCommonTermHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleBusinessmanItemAddCommonTermHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_add_common_term_header_view);
  }
}
