/*
 * Gives typed access to the one TextView, tvDate, in the item_stock_detail_date layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. So
 * every path ends in the same ViewDataBinding helper keyed by this layout resource.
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

public abstract class ItemStockDetailDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The superclass first takes the component, root and observed-field count, then tvDate is stored
   * unchanged. Only a subclass can call this.
   */
  protected ItemStockDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * A non-null root supplies layout params. attachToRoot true also adds the inflated tree to it.
   */
  @NonNull
  public static ItemStockDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailDateBinding>inflateInternal(inflater, R.layout.item_stock_detail_date, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place the returned root in a container.
   */
  @NonNull
  public static ItemStockDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailDateBinding>inflateInternal(inflater, R.layout.item_stock_detail_date, null, false, component);
  }

  /**
   * The view must have been inflated from item_stock_detail_date, because the overload below casts
   * the library's result to this type.
   */
  public static ItemStockDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemStockDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockDetailDateBinding)bind(component, view, R.layout.item_stock_detail_date);
  }
}
