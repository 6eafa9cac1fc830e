/*
 * Exposes the views of the footer_order_delivery_detail layout as public final fields and supplies
 * static factories that inflate the layout or wrap a tree built from it. Each factory delegates to
 * the ViewDataBinding helpers, which find every view in the tree, build the concrete subclass for
 * the layout id and pass those views to the protected constructor, which just stores them. After
 * that the caller works with the fields directly, as no variables are declared.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FooterOrderDeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView tvAfterDiscountMoney;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAmountTotalTitle;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyTitle;

  @NonNull
  public final TextView tvReturnAmountTotal;

  @NonNull
  public final TextView tvReturnAmountTotalTitle;

  @NonNull
  public final TextView tvReturnQtyTotal;

  @NonNull
  public final TextView tvSaleAmountTotal;

  @NonNull
  public final TextView tvSaleAmountTotalTitle;

  @NonNull
  public final TextView tvSaleQtyTotal;

  /**
   * Parameter order is alphabetical by field name and must match what a subclass passes. For
   * example, tvAfterDiscountMoney comes third here although the subclass's id table puts it in
   * slot 12. _localFieldCount is handed on unchanged to size the base listener table.
   */
  protected FooterOrderDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etRemark, AppCompatTextView textView,
      TextView tvAfterDiscountMoney, TextView tvAmountTotal, TextView tvAmountTotalTitle,
      TextView tvBeforeAmount, TextView tvDiscountMoney, TextView tvDiscountMoneyTitle,
      TextView tvReturnAmountTotal, TextView tvReturnAmountTotalTitle, TextView tvReturnQtyTotal,
      TextView tvSaleAmountTotal, TextView tvSaleAmountTotalTitle, TextView tvSaleQtyTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.textView = textView;
    this.tvAfterDiscountMoney = tvAfterDiscountMoney;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAmountTotalTitle = tvAmountTotalTitle;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyTitle = tvDiscountMoneyTitle;
    this.tvReturnAmountTotal = tvReturnAmountTotal;
    this.tvReturnAmountTotalTitle = tvReturnAmountTotalTitle;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleAmountTotal = tvSaleAmountTotal;
    this.tvSaleAmountTotalTitle = tvSaleAmountTotalTitle;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
  }

  @NonNull
  public static FooterOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the library default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only provides layout parameters unless attachToRoot is true, in which case
    // the view is also added to it.
    return ViewDataBinding.<FooterOrderDeliveryDetailBinding>inflateInternal(inflater, R.layout.footer_order_delivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FooterOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root element's layout_* attributes unapplied; the
    // container that later adds the view provides the params.
    return ViewDataBinding.<FooterOrderDeliveryDetailBinding>inflateInternal(inflater, R.layout.footer_order_delivery_detail, null, false, component);
  }

  public static FooterOrderDeliveryDetailBinding bind(@NonNull View view) {
    // The view must be the root of footer_order_delivery_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterOrderDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns an existing binding for the view if it has one, so repeated calls
    // share one instance.
    return (FooterOrderDeliveryDetailBinding)bind(component, view, R.layout.footer_order_delivery_detail);
  }
}
