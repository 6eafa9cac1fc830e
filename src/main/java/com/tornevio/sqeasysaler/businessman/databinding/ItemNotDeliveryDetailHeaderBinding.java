/*
 * Binds the item_not_delivery_detail_header layout, holding eight TextViews and three plain Views
 * as final fields. ItemNotDeliveryDetailHeaderBindingImpl in this document is the concrete
 * subclass. It resolves the views by id and passes them into this constructor in parameter order.
 * The static inflate and bind overloads let callers obtain that binding without naming the
 * subclass. The default-component overloads delegate to the deprecated Object-typed overloads,
 * which use R.layout.item_not_delivery_detail_header.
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

public abstract class ItemNotDeliveryDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderClient;

  @NonNull
  public final TextView tvOrderClientTitle;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDepot;

  @NonNull
  public final TextView tvOrderDepotTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTitle;

  /**
   * v1, v3 and v4 are typed only as View, so code that needs a more specific type must cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  protected ItemNotDeliveryDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderClient, TextView tvOrderClientTitle,
      TextView tvOrderCode, TextView tvOrderDepot, TextView tvOrderDepotTitle,
      TextView tvOrderNumber, TextView tvOrderStatus, TextView tvOrderStatusTitle, View v1, View v3,
      View v4) {
    // The subclass passes its views positionally, so the parameter order here is a contract. For
    // example, its bindings[5] arrives as tvOrderClient and bindings[1] as tvOrderCode. Reordering
    // parameters without changing that call would assign the wrong views, and because they are all
    // TextViews nothing would fail.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderClient = tvOrderClient;
    this.tvOrderClientTitle = tvOrderClientTitle;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDepot = tvOrderDepot;
    this.tvOrderDepotTitle = tvOrderDepotTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
  }

  @NonNull
  public static ItemNotDeliveryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliveryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which concrete binding is built, here the
    // header's Impl class.
    return ViewDataBinding.<ItemNotDeliveryDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_delivery_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotDeliveryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliveryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header root gets no layout parameters from a container. The caller
    // must attach it.
    return ViewDataBinding.<ItemNotDeliveryDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_delivery_detail_header, null, false, component);
  }

  public static ItemNotDeliveryDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotDeliveryDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps an already inflated header view. The layout id lets the library pick
    // ItemNotDeliveryDetailHeaderBindingImpl, whose instance is then cast to this type.
    return (ItemNotDeliveryDetailHeaderBinding)bind(component, view, R.layout.item_not_delivery_detail_header);
  }
}
