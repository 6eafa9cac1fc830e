/*
 * Gives typed references to the views of the item_over_flow_order_detail_footer layout, so callers
 * can reach its text views, the llRedReason container and the plain View fields without looking
 * views up by id. Static inflate overloads build the view tree from that layout, and bind
 * overloads wrap a tree inflated elsewhere. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one;
 * those deprecated overloads alone call into ViewDataBinding. Every field is final and is set once
 * by the constructor, which a concrete subclass calls with views it has already located.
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

public abstract class ItemOverFlowOrderDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorKey;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeKey;

  @NonNull
  public final TextView tvPrintNum;

  /**
   * tvRedReason and tvRemark are typed as BLTextView, a TextView subclass from a
   * background-styling library, so code using them gets both TextView methods and that library's
   * API.
   */
  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyKey;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalQtyKey;

  /**
   * v1 to v4, v11 and v12 are typed only as View, so callers can change their visibility or layout
   * but cannot set text on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Parameters after _localFieldCount come in alphabetical field order, not layout order. A
   * subclass must pass each view in its matching slot, because swapping two TextViews still
   * compiles but binds the wrong view.
   */
  protected ItemOverFlowOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, TextView tvBillDate, TextView tvCreateDate,
      TextView tvCreator, TextView tvCreatorKey, TextView tvEType, TextView tvETypeKey,
      TextView tvPrintNum, BLTextView tvRedReason, BLTextView tvRemark, TextView tvRemarkTitle,
      TextView tvTotalMoney, TextView tvTotalMoneyKey, TextView tvTotalQty, TextView tvTotalQtyKey,
      View v1, View v11, View v12, View v2, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.tvBillDate = tvBillDate;
    this.tvCreateDate = tvCreateDate;
    this.tvCreator = tvCreator;
    this.tvCreatorKey = tvCreatorKey;
    this.tvEType = tvEType;
    this.tvETypeKey = tvETypeKey;
    this.tvPrintNum = tvPrintNum;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyKey = tvTotalMoneyKey;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalQtyKey = tvTotalQtyKey;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Passing attachToRoot true adds the new tree to root, which then must not be null; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemOverFlowOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverFlowOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverFlowOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_over_flow_order_detail_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemOverFlowOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverFlowOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverFlowOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_over_flow_order_detail_footer, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, such as a recycled item view, to get its
   * binding without inflating again.
   */
  public static ItemOverFlowOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverFlowOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOverFlowOrderDetailFooterBinding)bind(component, view, R.layout.item_over_flow_order_detail_footer);
  }
}
