/*
 * Declares the views of the price-type picker layout as public fields, together with the static
 * ways to obtain a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.module_common_fragment_select_price_type. bind resolves an already inflated view
 * against that same layout. The concrete subclass supplies the four views through the protected
 * constructor.
 */
package com.tornevio.modulecommon.databinding;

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

import com.tornevio.modulecommon.R;
import com.tornevio.modulecomponent.widget.SearchEditText;

/**
 * Views of the price-type picker: back, search box, the price-type list and the finish button.
 */
public abstract class ModuleCommonFragmentSelectPriceTypeBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPriceTypes;

  @NonNull
  public final TextView tvFinish;

  /**
   * The view arguments arrive in the order search box, back, list, finish, and the subclass must
   * pass them in that order.
   */
  protected ModuleCommonFragmentSelectPriceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchEditText etSearch, ImageView ivBack, RecyclerView rvPriceTypes,
      TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvPriceTypes = rvPriceTypes;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ModuleCommonFragmentSelectPriceTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), null unless the app set one, to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectPriceTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonFragmentSelectPriceTypeBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_price_type, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentSelectPriceTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument form above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectPriceTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ModuleCommonFragmentSelectPriceTypeBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_price_type, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one inflated by a fragment without the
   * binding.
   */
  public static ModuleCommonFragmentSelectPriceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentSelectPriceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated module_common_fragment_select_price_type layout for the
    // cast to hold.
    return (ModuleCommonFragmentSelectPriceTypeBinding)bind(component, view, R.layout.module_common_fragment_select_price_type);
  }
}
