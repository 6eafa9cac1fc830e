/*
 * Offers static factories that inflate item_query_stock_by_car_detail or bind a view already
 * inflated from it, returning an object with five TextView fields. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand R.layout.item_query_stock_by_car_detail to ViewDataBinding's inflateInternal or bind. A
 * subclass must pass the views to the protected constructor in the order of its parameter list,
 * tvBillCode through tvTime.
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
 * Holds one final, non-null field for each view with an id in item_query_stock_by_car_detail.
 */
public abstract class ItemQueryStockByCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOutStockQty;

  @NonNull
  public final TextView tvTime;

  /**
   * The five TextView parameters share one type, so passing them in the wrong order still compiles
   * and only mislabels the fields.
   */
  protected ItemQueryStockByCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillCode, TextView tvBillType, TextView tvCustomerName,
      TextView tvOutStockQty, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.tvBillType = tvBillType;
    this.tvCustomerName = tvCustomerName;
    this.tvOutStockQty = tvOutStockQty;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemQueryStockByCarDetailBinding>inflateInternal(inflater, R.layout.item_query_stock_by_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQueryStockByCarDetailBinding>inflateInternal(inflater, R.layout.item_query_stock_by_car_detail, null, false, component);
  }

  public static ItemQueryStockByCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryStockByCarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_query_stock_by_car_detail, the layout
    // id passed here.
    return (ItemQueryStockByCarDetailBinding)bind(component, view, R.layout.item_query_stock_by_car_detail);
  }
}
