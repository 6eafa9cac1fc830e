/*
 * Exposes five TextViews from the item_inventory_distribution layout through final fields and
 * provides static factories that create them. The inflate methods build a new view tree through
 * inflateInternal. The bind methods wrap a view that is already inflated. Both use the same layout
 * id, and the shorter overloads fill in DataBindingUtil's default component before delegating.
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

public abstract class ItemInventoryDistributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockInventoryAmount;

  @NonNull
  public final TextView stockNameTv;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView tvStockNumber;

  @NonNull
  public final TextView tvStockRecentAvailableQty;

  /**
   * Every view reference is stored once here and cannot be swapped later, so a subclass must
   * resolve all five before calling this constructor.
   */
  protected ItemInventoryDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stockInventoryAmount, TextView stockNameTv,
      TextView stockPrice, TextView tvStockNumber, TextView tvStockRecentAvailableQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockInventoryAmount = stockInventoryAmount;
    this.stockNameTv = stockNameTv;
    this.stockPrice = stockPrice;
    this.tvStockNumber = tvStockNumber;
    this.tvStockRecentAvailableQty = tvStockRecentAvailableQty;
  }

  @NonNull
  public static ItemInventoryDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so behaviour differs
    // only in which component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryDistributionBinding>inflateInternal(inflater, R.layout.item_inventory_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ItemInventoryDistributionBinding>inflateInternal(inflater, R.layout.item_inventory_distribution, null, false, component);
  }

  public static ItemInventoryDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, and the cast assumes the view
    // really came from item_inventory_distribution.
    return (ItemInventoryDistributionBinding)bind(component, view, R.layout.item_inventory_distribution);
  }
}
