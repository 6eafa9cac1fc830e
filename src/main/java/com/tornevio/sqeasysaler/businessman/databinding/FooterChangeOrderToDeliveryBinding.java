/*
 * Exposes the footer_change_order_to_delivery layout as ten typed view references: one EditText,
 * one ImageView and eight TextViews. The constructor sets each reference once, and the fields are
 * final, so a holder can keep them for the binding's whole life. The static inflate and bind
 * overloads create or wrap the tree for R.layout.footer_change_order_to_delivery. Each short form
 * supplies DataBindingUtil's default component before reaching the form that names the layout id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in footer_change_order_to_delivery.
 */
public abstract class FooterChangeOrderToDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvReturnAmountTotal;

  @NonNull
  public final TextView tvReturnQtyTotal;

  @NonNull
  public final TextView tvSaleAmountTotal;

  @NonNull
  public final TextView tvSaleQtyTotal;

  /**
   * The parameter order must match the subclass, which casts bindings[1] to etRemark and so on
   * through bindings[10] to tvSaleQtyTotal. Adding, removing or reordering a view means changing
   * this signature and that id table together.
   */
  protected FooterChangeOrderToDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, ImageView ivQuestion, TextView tvAmountTotal,
      TextView tvBeforeAmount, TextView tvDiscount, TextView tvDiscountMoney,
      TextView tvReturnAmountTotal, TextView tvReturnQtyTotal, TextView tvSaleAmountTotal,
      TextView tvSaleQtyTotal) {
    // The subclass passes 0 here because the footer observes no fields, so ViewDataBinding
    // registers no listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivQuestion = ivQuestion;
    this.tvAmountTotal = tvAmountTotal;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvReturnAmountTotal = tvReturnAmountTotal;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleAmountTotal = tvSaleAmountTotal;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
  }

  @NonNull
  public static FooterChangeOrderToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterChangeOrderToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root. When
    // attachToRoot is true, the inflated root is also added to root.
    return ViewDataBinding.<FooterChangeOrderToDeliveryBinding>inflateInternal(inflater, R.layout.footer_change_order_to_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FooterChangeOrderToDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterChangeOrderToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places it, for
    // example as a list footer.
    return ViewDataBinding.<FooterChangeOrderToDeliveryBinding>inflateInternal(inflater, R.layout.footer_change_order_to_delivery, null, false, component);
  }

  public static FooterChangeOrderToDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterChangeOrderToDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on R.layout.footer_change_order_to_delivery, so the cast holds only when
    // view is that layout's root.
    return (FooterChangeOrderToDeliveryBinding)bind(component, view, R.layout.footer_change_order_to_delivery);
  }
}
