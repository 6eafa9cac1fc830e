/*
 * Exposes the six views of item_in_stock_inspection as public final fields and provides static
 * inflate and bind entry points for that layout. Callers that omit a component get the default
 * from DataBindingUtil. They are routed to the deprecated overloads, which pass
 * R.layout.item_in_stock_inspection to the data binding library. This class only looks views up
 * and writes no values into them.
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

public abstract class ItemInStockInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final BLTextView tvStatus;

  /**
   * Each view handed in by a subclass is kept as is; none of the fields can change after this
   * constructor returns.
   */
  protected ItemInStockInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDepot, TextView tvBillCode, TextView tvCustomerName,
      TextView tvDepot, TextView tvDispatcher, BLTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.tvBillCode = tvBillCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDepot = tvDepot;
    this.tvDispatcher = tvDispatcher;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root element's layout parameters are applied only when root is non-null; attachToRoot
    // decides whether the new view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockInspectionBinding>inflateInternal(inflater, R.layout.item_in_stock_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemInStockInspectionBinding>inflateInternal(inflater, R.layout.item_in_stock_inspection, null, false, component);
  }

  public static ItemInStockInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_in_stock_inspection and reuses any binding already tied to it.
    return (ItemInStockInspectionBinding)bind(component, view, R.layout.item_in_stock_inspection);
  }
}
