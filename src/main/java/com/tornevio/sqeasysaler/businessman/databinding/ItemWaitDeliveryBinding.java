/*
 * Turns the item_wait_delivery layout into a typed object with five TextView fields. Overloads of
 * inflate and bind that take no component fetch DataBindingUtil.getDefaultComponent() and call the
 * @Deprecated overloads. Those pass R.layout.item_wait_delivery to ViewDataBinding and return the
 * built binding typed as this abstract class.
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

/**
 * Binding for item_wait_delivery, one customer with bills waiting for delivery. Holds one final,
 * non-null field for each view with an id; the constructor fills them once.
 */
public abstract class ItemWaitDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillCount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * All five view arguments are TextViews, so the compiler cannot catch them passed out of order.
   * Each is stored into the field with the matching parameter name after the base constructor
   * runs.
   */
  protected ItemWaitDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvBillCount, TextView tvCustomerName, TextView tvDeliveryMan, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvBillCount = tvBillCount;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ItemWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding unchanged and may be null, as the annotation
   * allows; the layout id is fixed to item_wait_delivery.
   */
  @NonNull
  @Deprecated
  public static ItemWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDeliveryBinding>inflateInternal(inflater, R.layout.item_wait_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDeliveryBinding>inflateInternal(inflater, R.layout.item_wait_delivery, null, false, component);
  }

  /**
   * Binds existing views with the default component.
   */
  public static ItemWaitDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_wait_delivery, because the result is cast to this type.
    return (ItemWaitDeliveryBinding)bind(component, view, R.layout.item_wait_delivery);
  }
}
