/*
 * Declares typed view handles for the payment-order footer layout, along with the factory methods
 * that produce them. Each handle is a final public field, set once by the protected constructor
 * that a concrete subclass calls after locating the views. The inflate overloads build
 * R.layout.item_create_payment_order_footer, and the bind overloads wrap a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, so every path ends in inflateInternal or the base
 * bind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCreatePaymentOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDiscountedPrice;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final TextView etUseAdvancePayment;

  /**
   * Receives slot 0 of the mapped views in ItemCreatePaymentOrderFooterBindingImpl, which is the
   * layout's root container.
   */
  @NonNull
  public final LinearLayout lvAccountContent;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView tvDiscountedPriceName;

  @NonNull
  public final TextView tvUseAdvancePaymentName;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * are stored as given, and the caller must pass them in this exact order.
   */
  protected ItemCreatePaymentOrderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDiscountedPrice, AppCompatEditText etRemark,
      TextView etUseAdvancePayment, LinearLayout lvAccountContent, AppCompatTextView textView,
      TextView tvDiscountedPriceName, TextView tvUseAdvancePaymentName, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountedPrice = etDiscountedPrice;
    this.etRemark = etRemark;
    this.etUseAdvancePayment = etUseAdvancePayment;
    this.lvAccountContent = lvAccountContent;
    this.textView = textView;
    this.tvDiscountedPriceName = tvDiscountedPriceName;
    this.tvUseAdvancePaymentName = tvUseAdvancePaymentName;
    this.view2 = view2;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params without adding
   * the view to it. Passing true adds the inflated view to the parent.
   */
  @NonNull
  public static ItemCreatePaymentOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePaymentOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes meet here with the footer layout id, so changing the layout resource
    // only needs this line and its sibling below.
    return ViewDataBinding.<ItemCreatePaymentOrderFooterBinding>inflateInternal(inflater, R.layout.item_create_payment_order_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params until it is added to
   * a container.
   */
  @NonNull
  public static ItemCreatePaymentOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePaymentOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePaymentOrderFooterBinding>inflateInternal(inflater, R.layout.item_create_payment_order_footer, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or creates one for it.
   */
  public static ItemCreatePaymentOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePaymentOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the footer layout, because a view from another
    // layout yields a binding of a different class.
    return (ItemCreatePaymentOrderFooterBinding)bind(component, view, R.layout.item_create_payment_order_footer);
  }
}
