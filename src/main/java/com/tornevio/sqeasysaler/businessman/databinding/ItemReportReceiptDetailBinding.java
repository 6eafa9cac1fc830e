/*
 * Gives final access to the views of the item_report_receipt_detail layout and static ways to
 * obtain a binding for it. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, while the bind overloads hand it to ViewDataBinding.bind for a
 * view already built. A null component argument is not substituted; only the overloads without one
 * supply DataBindingUtil's default.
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

public abstract class ItemReportReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdvanceTotal;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvReceivableBalance;

  @NonNull
  public final TextView tvReceivableTotal;

  /**
   * Fields are set once from views the subclass found; the base class gets the root and the number
   * of observable fields to track.
   */
  protected ItemReportReceiptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdvanceTotal, TextView tvETypeName, TextView tvOrderCode,
      TextView tvOrderDate, TextView tvOrderTypeName, TextView tvReceivableBalance,
      TextView tvReceivableTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdvanceTotal = tvAdvanceTotal;
    this.tvETypeName = tvETypeName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvReceivableBalance = tvReceivableBalance;
    this.tvReceivableTotal = tvReceivableTotal;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportReceiptDetailBinding>inflateInternal(inflater, R.layout.item_report_receipt_detail, root, attachToRoot, component);
  }

  /**
   * Nothing is attached and the root element's layout_ attributes are not resolved, since no
   * parent is passed.
   */
  @NonNull
  public static ItemReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportReceiptDetailBinding>inflateInternal(inflater, R.layout.item_report_receipt_detail, null, false, component);
  }

  /**
   * Suits a view that already exists, such as one inflated by other means, so no second copy is
   * made.
   */
  public static ItemReportReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportReceiptDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportReceiptDetailBinding)bind(component, view, R.layout.item_report_receipt_detail);
  }
}
