/*
 * Holds the four text views of a recent purchase row, filled in by the concrete subclass through
 * the protected constructor. It also provides the static methods that inflate the row layout or
 * bind an existing row. The overloads without a component fetch DataBindingUtil's default
 * component. They then forward to deprecated overloads, which pass the
 * module_component_item_popup_window_recently_buy_detail_view layout id to ViewDataBinding.
 * Callers set the text on these views directly, because the binding sets no values itself.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A recent purchase: date, quantity, price and discounted price.
 */
public abstract class ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding extends ViewDataBinding {
  /**
   * All four views are public and final. They are assigned exactly once, in the constructor below.
   */
  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters arrive in alphabetical order of their ids. The concrete subclass's slot table
   * must use the same order.
   */
  protected ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvDiscountPrice,
      TextView tvPrice,
      TextView tvQty,
      TextView tvTime) {
    // The base constructor takes the root and the observable field count. The four views are
    // stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that all inflation goes through one overload that carries the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new row, and the
    // row is not added to it.
    return ViewDataBinding.<ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding>inflateInternal(inflater, R.layout.module_component_item_popup_window_recently_buy_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row comes back detached, for example for an adapter that attaches rows itself.
    return ViewDataBinding.<ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding>inflateInternal(inflater, R.layout.module_component_item_popup_window_recently_buy_detail_view, null, false, component);
  }

  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding bind(@NonNull View view) {
    // Wraps an already inflated row, such as a recycled view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout id. The cast narrows the general
    // result to this type.
    return (ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding)bind(component, view, R.layout.module_component_item_popup_window_recently_buy_detail_view);
  }
}
