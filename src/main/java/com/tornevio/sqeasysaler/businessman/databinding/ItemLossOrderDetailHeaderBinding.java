/*
 * Declares the typed view fields of the loss-order detail header and its static inflate and bind
 * factories. A subclass passes two images, one LinearLayout and three text views into the
 * protected constructor in a fixed order. The inflate overloads inflate
 * R.layout.item_loss_order_detail_header with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Holds one final, non-null field for each view with an id in item_loss_order_detail_header.
 */
public abstract class ItemLossOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * ivAnnex and ivDraft are the header's two ImageView fields.
   */
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  /**
   * A LinearLayout, so code can treat it as a container as well as a view.
   */
  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvKTypeName;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Each argument goes into the field of the same name; the subclass supplies them from bindings
   * slots 1 to 6 in this order.
   */
  protected ItemLossOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvKTypeName, TextView tvOrderNumber) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvKTypeName = tvKTypeName;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static ItemLossOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLossOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemLossOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_loss_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLossOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLossOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the header's root view has no parent layout params.
    return ViewDataBinding.<ItemLossOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_loss_order_detail_header, null, false, component);
  }

  public static ItemLossOrderDetailHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLossOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind is typed to ViewDataBinding; the layout id names which
    // layout the view should come from.
    return (ItemLossOrderDetailHeaderBinding)bind(component, view, R.layout.item_loss_order_detail_header);
  }
}
