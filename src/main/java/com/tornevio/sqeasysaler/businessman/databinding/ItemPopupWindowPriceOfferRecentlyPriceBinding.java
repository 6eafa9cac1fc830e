/*
 * Binds the item_popup_window_price_offer_recently_price layout, whose four text views hold a
 * discount price, a price, a quantity and a time. The fields are final and are filled once by the
 * protected constructor. The inflate overloads create the view tree and then bind it. The bind
 * overloads accept a tree already built from this layout. The component-free overloads look up
 * DataBindingUtil's default component before delegating.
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

public abstract class ItemPopupWindowPriceOfferRecentlyPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only views are held here, so values written to tvQty or the price views are formatted entirely
   * by the caller.
   */
  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTime;

  /**
   * Saves the four views from the subclass; _localFieldCount goes to ViewDataBinding for its
   * observable-field bookkeeping.
   */
  protected ItemPopupWindowPriceOfferRecentlyPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDiscountPrice, TextView tvPrice, TextView tvQty,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTime = tvTime;
  }

  /**
   * root provides layout params; with attachToRoot true the inflater also adds the view to root.
   */
  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding.inflateInternal and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemPopupWindowPriceOfferRecentlyPriceBinding>inflateInternal(inflater, R.layout.item_popup_window_price_offer_recently_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the view, and the root's XML layout_
    // values are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPriceOfferRecentlyPriceBinding>inflateInternal(inflater, R.layout.item_popup_window_price_offer_recently_price, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowPriceOfferRecentlyPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to this layout for the cast to hold.
    return (ItemPopupWindowPriceOfferRecentlyPriceBinding)bind(component, view, R.layout.item_popup_window_price_offer_recently_price);
  }
}
