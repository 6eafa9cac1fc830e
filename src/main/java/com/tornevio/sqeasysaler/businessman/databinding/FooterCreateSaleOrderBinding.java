/*
 * Gives typed access to the views of the footer_create_sale_order layout, together with static
 * factories that inflate it or bind a tree already inflated from it. A caller gets an instance
 * from inflate or bind and then uses the public view fields, since no variables or expressions are
 * declared. The factories all reach ViewDataBinding, which creates the concrete subclass for the
 * layout id and supplies the located views to the constructor, where they are only stored.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FooterCreateSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPercent;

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
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must keep
   * this sequence. _localFieldCount only sizes the base class's listener table for observable
   * fields.
   */
  protected FooterCreateSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etRemark, ImageView ivQuestion, AppCompatTextView textView,
      TextView tvDiscount, TextView tvDiscountTitle, TextView tvPercent,
      TextView tvReturnAmountTotal, TextView tvReturnAmountTotalTitle, TextView tvReturnQtyTotal,
      TextView tvSaleAmountTotal, TextView tvSaleAmountTotalTitle, TextView tvSaleQtyTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivQuestion = ivQuestion;
    this.textView = textView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPercent = tvPercent;
    this.tvReturnAmountTotal = tvReturnAmountTotal;
    this.tvReturnAmountTotalTitle = tvReturnAmountTotalTitle;
    this.tvReturnQtyTotal = tvReturnQtyTotal;
    this.tvSaleAmountTotal = tvSaleAmountTotal;
    this.tvSaleAmountTotalTitle = tvSaleAmountTotalTitle;
    this.tvSaleQtyTotal = tvSaleQtyTotal;
  }

  @NonNull
  public static FooterCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters even if attachToRoot is false; only with
    // true is the view also added to it.
    return ViewDataBinding.<FooterCreateSaleOrderBinding>inflateInternal(inflater, R.layout.footer_create_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static FooterCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes are ignored and whatever
    // container later adds the view decides its size.
    return ViewDataBinding.<FooterCreateSaleOrderBinding>inflateInternal(inflater, R.layout.footer_create_sale_order, null, false, component);
  }

  public static FooterCreateSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterCreateSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of footer_create_sale_order. A view that already has a binding
    // gets that same binding back.
    return (FooterCreateSaleOrderBinding)bind(component, view, R.layout.footer_create_sale_order);
  }
}
