/*
 * Binds the item_not_delivery_detail_footer layout, exposing six TextViews and two plain Views, v5
 * and v6. The TextViews come in pairs for amount, return and sales, each pair being a value view
 * and a view whose name ends in Title. Instances come only from the static inflate and bind
 * overloads. The default-component overloads forward to the deprecated Object-typed overloads,
 * which pass R.layout.item_not_delivery_detail_footer to ViewDataBinding to build the concrete
 * binding and supply the views to the constructor.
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

public abstract class ItemNotDeliveryDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalReturn;

  @NonNull
  public final TextView tvTotalReturnTitle;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalSalesTitle;

  /**
   * Declared as plain View, so only View methods are available on v5 and v6 without a cast.
   */
  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  protected ItemNotDeliveryDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTotalAmount, TextView tvTotalAmountTitle,
      TextView tvTotalReturn, TextView tvTotalReturnTitle, TextView tvTotalSales,
      TextView tvTotalSalesTitle, View v5, View v6) {
    // The superclass constructor runs first, then each argument is stored as given. Six parameters
    // share the TextView type, so a caller that passed them in a different order would swap views,
    // for example amount with sales, without any compile-time or runtime error.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalReturn = tvTotalReturn;
    this.tvTotalReturnTitle = tvTotalReturnTitle;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesTitle = tvTotalSalesTitle;
    this.v5 = v5;
    this.v6 = v6;
  }

  @NonNull
  public static ItemNotDeliveryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload differs from the four-argument one only in supplying the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliveryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout into root, or just uses root for layout
    // parameters when attachToRoot is false, and returns the matching binding typed as this class.
    return ViewDataBinding.<ItemNotDeliveryDetailFooterBinding>inflateInternal(inflater, R.layout.item_not_delivery_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotDeliveryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliveryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the footer detached. The caller
    // has to add binding.getRoot() to a container.
    return ViewDataBinding.<ItemNotDeliveryDetailFooterBinding>inflateInternal(inflater, R.layout.item_not_delivery_detail_footer, null, false, component);
  }

  public static ItemNotDeliveryDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotDeliveryDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being this footer's own. A view from another layout is not
    // expected here.
    return (ItemNotDeliveryDetailFooterBinding)bind(component, view, R.layout.item_not_delivery_detail_footer);
  }
}
