/*
 * Declares the typed handle for item_receipt_order_detail_header. It has six public view fields,
 * two ImageViews, one LinearLayout and three TextViews, each set once in the constructor. The
 * static inflate and bind methods are the ways to get an instance. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_receipt_order_detail_header, and the bind
 * overloads reach ViewDataBinding.bind. The library maps that layout id to the subclass that
 * supplies the views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_receipt_order_detail_header.
 */
public abstract class ItemReceiptOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  /**
   * Typed as LinearLayout, so callers get the container that holds the add-annex controls.
   */
  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomer;

  /**
   * The arguments must come in this order, because the subclass passes views by array slot and a
   * mismatch would cast the wrong view type.
   */
  protected ItemReceiptOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvBillCode, TextView tvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvBillCode = tvBillCode;
    this.tvCustomer = tvCustomer;
  }

  @NonNull
  public static ItemReceiptOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemReceiptOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-free shortcut that still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes cannot be resolved against a container.
    return ViewDataBinding.<ItemReceiptOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail_header, null, false, component);
  }

  public static ItemReceiptOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_receipt_order_detail_header.
    return (ItemReceiptOrderDetailHeaderBinding)bind(component, view, R.layout.item_receipt_order_detail_header);
  }
}
