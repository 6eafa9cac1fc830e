/*
 * Exposes typed references to the fourteen views of a replenish-order product row, along with the
 * factory methods that produce them. A concrete subclass finds the views and passes them, in
 * parameter order, to the protected constructor, which stores each in a final public field. The
 * inflate overloads create R.layout.item_create_replenish_order_product, and the bind overloads
 * wrap an existing view from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated versions, which call inflateInternal or
 * the base bind with this layout id. No variables or binding logic appear here, so callers set
 * images and text on these fields directly.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCreateReplenishOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Typed as RelativeLayout, unlike the other ll fields, which are LinearLayouts, so the layout
   * must use a RelativeLayout for this id.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountAndAmount;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final AppCompatTextView tvCommodityName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass the fourteen
   * views in exactly this order, since several share a type and a swap would not fail a cast.
   */
  protected ItemCreateReplenishOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, LinearLayout llAmount,
      RelativeLayout llContent, LinearLayout llDiscount, LinearLayout llDiscountAndAmount,
      LinearLayout llMultiple, LinearLayout llPrice, LinearLayout llQty, TextView tvAmount,
      TextView tvBarCode, AppCompatTextView tvCommodityName, TextView tvDiscount, TextView tvPrice,
      TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llDiscount = llDiscount;
    this.llDiscountAndAmount = llDiscountAndAmount;
    this.llMultiple = llMultiple;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  /**
   * With a parent and attachToRoot false, the row only takes the parent's layout params, while
   * true also adds it to the parent.
   */
  @NonNull
  public static ItemCreateReplenishOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReplenishOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate call ends here with the product-row layout id.
    return ViewDataBinding.<ItemCreateReplenishOrderProductBinding>inflateInternal(inflater, R.layout.item_create_replenish_order_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is created detached and without container layout params.
   */
  @NonNull
  public static ItemCreateReplenishOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReplenishOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, so attaching is never attempted on this path.
    return ViewDataBinding.<ItemCreateReplenishOrderProductBinding>inflateInternal(inflater, R.layout.item_create_replenish_order_product, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or creates one for it.
   */
  public static ItemCreateReplenishOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateReplenishOrderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_create_replenish_order_product, because a
    // view of another layout produces a binding of another class.
    return (ItemCreateReplenishOrderProductBinding)bind(component, view, R.layout.item_create_replenish_order_product);
  }
}
