/*
 * Offers static factories that inflate item_query_stock_by_car or bind an existing view from it,
 * returning an object with the RecyclerView rv and the text view tvPTypeName. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to its
 * deprecated partner. That partner calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_query_stock_by_car. The protected constructor receives the views in the order rv,
 * tvPTypeName.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_query_stock_by_car.
 */
public abstract class ItemQueryStockByCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPTypeName;

  protected ItemQueryStockByCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvPTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvPTypeName = tvPTypeName;
  }

  @NonNull
  public static ItemQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemQueryStockByCarBinding>inflateInternal(inflater, R.layout.item_query_stock_by_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryStockByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<ItemQueryStockByCarBinding>inflateInternal(inflater, R.layout.item_query_stock_by_car, null, false, component);
  }

  public static ItemQueryStockByCarBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as the inflate overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryStockByCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQueryStockByCarBinding)bind(component, view, R.layout.item_query_stock_by_car);
  }
}
