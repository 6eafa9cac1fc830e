/*
 * Exposes typed references to the two views of a price-type list row and static factories that
 * inflate or bind its layout. Every inflate overload shares one resource id and reaches
 * ViewDataBinding.inflateInternal, either with a parent or without one. bind instead attaches to a
 * root already inflated from that layout, and the default component is used unless one is given.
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

import com.tornevio.modulecommon.R;

/**
 * One price type row: its name and the check icon.
 */
public abstract class ModuleCommonItemSelectPriceTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * A subclass supplies the icon and the title in this order, taken from slots 1 and 2 of its
   * bindings array.
   */
  protected ModuleCommonItemSelectPriceTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemSelect, TextView tvItemTitle) {
    // Both fields are set only after the base constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelect = ivItemSelect;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * Inside a list adapter, passing the parent with attachToRoot false gives the row the parent's
   * layout parameters without adding it.
   */
  @NonNull
  public static ModuleCommonItemSelectPriceTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectPriceTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null component replaces the default in the created binding.
    return ViewDataBinding.<ModuleCommonItemSelectPriceTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_price_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectPriceTypeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the row has no layout parameters until it is added to a container.
   */
  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectPriceTypeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectPriceTypeViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_price_type_view, null, false, component);
  }

  /**
   * For an existing row root inflated from this layout.
   */
  public static ModuleCommonItemSelectPriceTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectPriceTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, so the cast is to the type that lookup produces.
    return (ModuleCommonItemSelectPriceTypeViewBinding)bind(component, view, R.layout.module_common_item_select_price_type_view);
  }
}
