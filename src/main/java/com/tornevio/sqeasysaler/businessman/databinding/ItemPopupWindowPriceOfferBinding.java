/*
 * Exposes four text views of the item_popup_window_price_offer layout: the base unit price, its
 * name, and the large and medium unit prices. The views are set once through the constructor.
 * Callers obtain an instance from inflate, which creates the view tree, or from bind, which wraps
 * an existing one. Each overload without a component argument forwards with DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding with this layout's id.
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

public abstract class ItemPopupWindowPriceOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemPriceOfferBaseUnitPrice;

  /**
   * Holds the name shown beside the base price; the large and medium entries below have only a
   * price view and no name view.
   */
  @NonNull
  public final TextView tvItemPriceOfferBaseUnitPriceName;

  @NonNull
  public final TextView tvItemPriceOfferLargeUnitPrice;

  @NonNull
  public final TextView tvItemPriceOfferMediumUnitPrice;

  /**
   * The argument order is base price, base name, large, medium; a subclass passing the views in
   * another order would attach text to the wrong view without any error.
   */
  protected ItemPopupWindowPriceOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemPriceOfferBaseUnitPrice,
      TextView tvItemPriceOfferBaseUnitPriceName, TextView tvItemPriceOfferLargeUnitPrice,
      TextView tvItemPriceOfferMediumUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemPriceOfferBaseUnitPrice = tvItemPriceOfferBaseUnitPrice;
    this.tvItemPriceOfferBaseUnitPriceName = tvItemPriceOfferBaseUnitPriceName;
    this.tvItemPriceOfferLargeUnitPrice = tvItemPriceOfferLargeUnitPrice;
    this.tvItemPriceOfferMediumUnitPrice = tvItemPriceOfferMediumUnitPrice;
  }

  /**
   * Forwards with the default component; set attachToRoot to false when the container adds the
   * view itself.
   */
  @NonNull
  public static ItemPopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties this class to item_popup_window_price_offer for both
    // inflation and binding.
    return ViewDataBinding.<ItemPopupWindowPriceOfferBinding>inflateInternal(inflater, R.layout.item_popup_window_price_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached and its XML layout_
    // attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPriceOfferBinding>inflateInternal(inflater, R.layout.item_popup_window_price_offer, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowPriceOfferBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (ItemPopupWindowPriceOfferBinding)bind(component, view, R.layout.item_popup_window_price_offer);
  }
}
