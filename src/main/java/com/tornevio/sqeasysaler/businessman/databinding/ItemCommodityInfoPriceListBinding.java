/*
 * Wraps the two text views of item_commodity_info_price_list, one for a price and one for its
 * name. It supplies the static inflate and bind entry points that return this type. The
 * non-deprecated overloads add DataBindingUtil's default component and defer to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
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

public abstract class ItemCommodityInfoPriceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  /**
   * Stores the price and price-name views handed in by a subclass. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemCommodityInfoPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static ItemCommodityInfoPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityInfoPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCommodityInfoPriceListBinding>inflateInternal(inflater, R.layout.item_commodity_info_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityInfoPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityInfoPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemCommodityInfoPriceListBinding>inflateInternal(inflater, R.layout.item_commodity_info_price_list, null, false, component);
  }

  public static ItemCommodityInfoPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityInfoPriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. Binds it and returns the result cast to this
    // type.
    return (ItemCommodityInfoPriceListBinding)bind(component, view, R.layout.item_commodity_info_price_list);
  }
}
