/*
 * Maps the two TextViews of the item_add_or_update_commodity_price_list layout to typed fields of
 * a ViewDataBinding. A binding is obtained either by inflating the layout through one of the
 * inflate methods or by calling bind on a tree inflated from it. Each overload without a component
 * argument supplies the default component and delegates to its deprecated counterpart.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemAddOrUpdateCommodityPriceListBinding extends ViewDataBinding {
  /**
   * tvPrice and tvPriceName are final and non-null, set once in the constructor, so they always
   * point at the same views of this layout.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  protected ItemAddOrUpdateCommodityPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvPriceName) {
    // The superclass must be initialised with the root view and the count of observed fields
    // before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static ItemAddOrUpdateCommodityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddOrUpdateCommodityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is already added to root when this returns. With
    // false, root only shapes the layout parameters.
    return ViewDataBinding.<ItemAddOrUpdateCommodityPriceListBinding>inflateInternal(inflater, R.layout.item_add_or_update_commodity_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOrUpdateCommodityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddOrUpdateCommodityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemAddOrUpdateCommodityPriceListBinding>inflateInternal(inflater, R.layout.item_add_or_update_commodity_price_list, null, false, component);
  }

  public static ItemAddOrUpdateCommodityPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAddOrUpdateCommodityPriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from item_add_or_update_commodity_price_list,
    // for which the base bind returns this type.
    return (ItemAddOrUpdateCommodityPriceListBinding)bind(component, view, R.layout.item_add_or_update_commodity_price_list);
  }
}
