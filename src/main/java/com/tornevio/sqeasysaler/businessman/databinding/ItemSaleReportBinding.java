/*
 * Gives typed, non-null handles to the views of the item_sale_report layout, together with the
 * static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_sale_report, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The library then builds the concrete subclass, whose
 * constructor passes the found views up to fill the five final fields. Callers normally use the
 * overloads without a component argument, which supply DataBindingUtil.getDefaultComponent()
 * themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public abstract class ItemSaleReportBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, from the argument
   * of the same name.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTotal;

  protected ItemSaleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RecyclerView rv, TextView tvName, TextView tvPosition, TextView tvTotal) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // subclasses choose that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rv = rv;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root only lends layout params to the inflated tree; the tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells inflateInternal which binding class to create; the cast to this
    // type relies on that pairing.
    return ViewDataBinding.<ItemSaleReportBinding>inflateInternal(inflater, R.layout.item_sale_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleReportBinding>inflateInternal(inflater, R.layout.item_sale_report, null, false, component);
  }

  public static ItemSaleReportBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from item_sale_report, for example one taken
    // from an existing item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSaleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding registered for
    // R.layout.item_sale_report.
    return (ItemSaleReportBinding)bind(component, view, R.layout.item_sale_report);
  }
}
