/*
 * Declares typed view handles for the receipt-order footer layout and the factory methods that
 * create or attach them. The protected constructor stores eight views, passed in parameter order
 * by a concrete subclass, into final public fields. The inflate overloads build
 * R.layout.item_create_receipt_order_footer, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and call the
 * deprecated variants, which do the actual inflating or binding.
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

public abstract class ItemCreateReceiptOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDiscountedPrice;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final TextView etUseAdvanceReceipt;

  /**
   * Filled from slot 0 in ItemCreateReceiptOrderFooterBindingImpl, which is the root of the
   * footer.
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
   * _localFieldCount sizes the base class's observable-field tracking. The eight views are
   * assigned as passed, so their order must match the subclass call.
   */
  protected ItemCreateReceiptOrderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDiscountedPrice, AppCompatEditText etRemark,
      TextView etUseAdvanceReceipt, LinearLayout lvAccountContent, AppCompatTextView textView,
      TextView tvDiscountedPriceName, TextView tvUseAdvancePaymentName, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountedPrice = etDiscountedPrice;
    this.etRemark = etRemark;
    this.etUseAdvanceReceipt = etUseAdvanceReceipt;
    this.lvAccountContent = lvAccountContent;
    this.textView = textView;
    this.tvDiscountedPriceName = tvDiscountedPriceName;
    this.tvUseAdvancePaymentName = tvUseAdvancePaymentName;
    this.view2 = view2;
  }

  /**
   * With attachToRoot false the parent only provides layout params, while with true the footer is
   * added to the parent as well.
   */
  @NonNull
  public static ItemCreateReceiptOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReceiptOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here with the footer layout id.
    return ViewDataBinding.<ItemCreateReceiptOrderFooterBinding>inflateInternal(inflater, R.layout.item_create_receipt_order_footer, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the footer is neither attached nor given container layout params.
   */
  @NonNull
  public static ItemCreateReceiptOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateReceiptOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateReceiptOrderFooterBinding>inflateInternal(inflater, R.layout.item_create_receipt_order_footer, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or builds one.
   */
  public static ItemCreateReceiptOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateReceiptOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views of item_create_receipt_order_footer.
    return (ItemCreateReceiptOrderFooterBinding)bind(component, view, R.layout.item_create_receipt_order_footer);
  }
}
