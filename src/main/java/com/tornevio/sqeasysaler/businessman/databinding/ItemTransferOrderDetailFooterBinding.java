/*
 * Holds final references to the twenty-two child views of item_transfer_order_detail_footer, among
 * them two BLTextView fields from the com.noober.background library and five plain View fields.
 * The protected constructor copies each argument, once, into the field at the same position, so
 * the subclass supplying the views must keep that order. The static inflate overloads create the
 * layout and bind wraps an existing root. Each overload without a component substitutes
 * DataBindingUtil's default, then passes this layout's id to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemTransferOrderDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetailTotal;

  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The fields ending in Key are TextViews separate from their unsuffixed counterparts, so each
   * text in a pair is set independently.
   */
  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDateKey;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDateKey;

  @NonNull
  public final TextView tvCreaterKey;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeKey;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvQtyTotal;

  /**
   * Typed as BLTextView rather than TextView, so callers reach that library class's own methods
   * without a cast; tvRemark below is typed the same way.
   */
  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvTransferTotalMoney;

  @NonNull
  public final TextView tvTransferTotalMoneyKey;

  /**
   * v1 to v5 are plain Views, reachable only through View methods such as visibility.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  protected ItemTransferOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDetailTotal, LinearLayout llRedReason,
      LinearLayout llRemark, TextView tvBillDate, TextView tvBillDateKey, TextView tvCreateDate,
      TextView tvCreateDateKey, TextView tvCreaterKey, TextView tvCreator, TextView tvEType,
      TextView tvETypeKey, TextView tvPrintNum, TextView tvQtyTotal, BLTextView tvRedReason,
      BLTextView tvRemark, TextView tvTransferTotalMoney, TextView tvTransferTotalMoneyKey, View v1,
      View v2, View v3, View v4, View v5) {
    // The twelve TextView arguments share one type and the five View arguments share another, so a
    // subclass passing any two of the same type swapped compiles and wires the wrong view to each
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailTotal = llDetailTotal;
    this.llRedReason = llRedReason;
    this.llRemark = llRemark;
    this.tvBillDate = tvBillDate;
    this.tvBillDateKey = tvBillDateKey;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDateKey = tvCreateDateKey;
    this.tvCreaterKey = tvCreaterKey;
    this.tvCreator = tvCreator;
    this.tvEType = tvEType;
    this.tvETypeKey = tvETypeKey;
    this.tvPrintNum = tvPrintNum;
    this.tvQtyTotal = tvQtyTotal;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvTransferTotalMoney = tvTransferTotalMoney;
    this.tvTransferTotalMoneyKey = tvTransferTotalMoneyKey;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @NonNull
  public static ItemTransferOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent immediately; pass false when the
    // container attaches it later.
    return ViewDataBinding.<ItemTransferOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root whose layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemTransferOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_footer, null, false, component);
  }

  public static ItemTransferOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemTransferOrderDetailFooterBinding)bind(component, view, R.layout.item_transfer_order_detail_footer);
  }
}
