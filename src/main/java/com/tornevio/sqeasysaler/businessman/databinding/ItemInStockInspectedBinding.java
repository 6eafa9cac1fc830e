/*
 * Keeps final references to the seven views of the item_in_stock_inspected layout and gives static
 * ways to get them, either by inflating that layout or by wrapping a view already built from it.
 * Each overload without a component argument fetches the default component and forwards to its
 * deprecated twin. That twin passes the layout id to the data binding library. The view fields are
 * set once in the protected constructor and are never reassigned.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemInStockInspectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final View vCenterH;

  /**
   * A subclass passes in the views it found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ItemInStockInspectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, TextView tvBillCode, TextView tvCustomerName, TextView tvDepot,
      TextView tvInspector, BLTextView tvStatus, View vCenterH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.tvBillCode = tvBillCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDepot = tvDepot;
    this.tvInspector = tvInspector;
    this.tvStatus = tvStatus;
    this.vCenterH = vCenterH;
  }

  /**
   * With attachToRoot true the inflated view is also added to root; a null root is allowed, but
   * LayoutInflater then ignores the layout parameters declared on the layout's root element.
   */
  @NonNull
  public static ItemInStockInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockInspectedBinding>inflateInternal(inflater, R.layout.item_in_stock_inspected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockInspectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // always ignored on this path.
    return ViewDataBinding.<ItemInStockInspectedBinding>inflateInternal(inflater, R.layout.item_in_stock_inspected, null, false, component);
  }

  public static ItemInStockInspectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockInspectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_in_stock_inspected; if a binding is already attached to
    // it, the library returns that one instead of creating another.
    return (ItemInStockInspectedBinding)bind(component, view, R.layout.item_in_stock_inspected);
  }
}
