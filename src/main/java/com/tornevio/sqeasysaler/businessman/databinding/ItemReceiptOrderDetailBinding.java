/*
 * Declares the typed handle for item_receipt_order_detail. It has four TextView fields, set once
 * in the constructor from views the subclass collects. The static inflate and bind methods are how
 * callers get an instance. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_receipt_order_detail, and each bind overload reaches ViewDataBinding.bind. The
 * library turns that layout id into the matching subclass.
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

/**
 * Holds one final, non-null field for each view with an id in item_receipt_order_detail.
 */
public abstract class ItemReceiptOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvThisReceipt;

  /**
   * The four TextViews arrive in the same order the subclass casts them from its binding array:
   * bill code, remark, remark name, this receipt.
   */
  protected ItemReceiptOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillCode, TextView tvRemark, TextView tvRemarkName,
      TextView tvThisReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.tvRemark = tvRemark;
    this.tvRemarkName = tvRemarkName;
    this.tvThisReceipt = tvThisReceipt;
  }

  @NonNull
  public static ItemReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters. With true, the new tree is
    // also added to root.
    return ViewDataBinding.<ItemReceiptOrderDetailBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unresolved.
    return ViewDataBinding.<ItemReceiptOrderDetailBinding>inflateInternal(inflater, R.layout.item_receipt_order_detail, null, false, component);
  }

  public static ItemReceiptOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_receipt_order_detail.
    return (ItemReceiptOrderDetailBinding)bind(component, view, R.layout.item_receipt_order_detail);
  }
}
