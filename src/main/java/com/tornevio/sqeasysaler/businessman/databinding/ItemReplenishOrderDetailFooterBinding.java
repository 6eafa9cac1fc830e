/*
 * Gives typed access to the views of the item_replenish_order_detail_footer layout, so callers can
 * fill in footer values without looking views up by id. The static inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a view already inflated from it. Both
 * hand off to ViewDataBinding, which returns an instance of a concrete subclass. That subclass
 * passes each located view into the protected constructor, where every field is assigned once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so instances come only from a subclass; callers obtain them through the static inflate
 * and bind factories below rather than a constructor.
 */
public abstract class ItemReplenishOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null: the constructor stores the view found in the
   * layout, and the reference stays fixed for the life of the binding.
   */
  @NonNull
  public final BLLinearLayout llOrderOverdraft;

  @NonNull
  public final LinearLayout llRedReason;

  /**
   * Only the RecyclerView itself is exposed; its rows come from whatever adapter and layout
   * manager the caller attaches.
   */
  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateByTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvOrderOverdraft;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvOrderTotalAmountTitle;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPrePaymentIncreaseOrReduceAmount;

  @NonNull
  public final TextView tvPrePaymentIncreaseOrReduceTitle;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvQtyTotal;

  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View v13;

  @NonNull
  public final View v14;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Subclasses must
   * pass views in exactly this parameter order. Reordering parameters without updating every
   * subclass call would put views in the wrong fields, or throw a ClassCastException where the
   * types differ.
   */
  protected ItemReplenishOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout llOrderOverdraft, LinearLayout llRedReason,
      RecyclerView rvPaymentDetails, TextView tvCreateBy, TextView tvCreateByTitle,
      TextView tvCreateTime, TextView tvCreateTimeTitle, TextView tvFreightAmount,
      TextView tvFreightTitle, TextView tvOrderOverdraft, TextView tvOrderTotalAmount,
      TextView tvOrderTotalAmountTitle, TextView tvPaymentAmount, TextView tvPaymentTitle,
      TextView tvPrePaymentIncreaseOrReduceAmount, TextView tvPrePaymentIncreaseOrReduceTitle,
      TextView tvPrintNum, TextView tvQtyTotal, BLTextView tvRedReason, BLTextView tvRemark,
      TextView tvRemarkTitle, TextView tvTotalAmount, TextView tvTotalAmountTitle, View v13,
      View v14, View v7, View v8, View v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderOverdraft = llOrderOverdraft;
    this.llRedReason = llRedReason;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateByTitle = tvCreateByTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvFreightAmount = tvFreightAmount;
    this.tvFreightTitle = tvFreightTitle;
    this.tvOrderOverdraft = tvOrderOverdraft;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderTotalAmountTitle = tvOrderTotalAmountTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPrePaymentIncreaseOrReduceAmount = tvPrePaymentIncreaseOrReduceAmount;
    this.tvPrePaymentIncreaseOrReduceTitle = tvPrePaymentIncreaseOrReduceTitle;
    this.tvPrintNum = tvPrintNum;
    this.tvQtyTotal = tvQtyTotal;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.v13 = v13;
    this.v14 = v14;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Supplies the process-wide default binding component. With attachToRoot true the new tree is
   * added to root; with false, root is used only to build the root view's layout parameters.
   */
  @NonNull
  public static ItemReplenishOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal, which inflates it and returns the binding for its
   * root view; the component argument is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplenishOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_footer, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters generated from a container and is not
   * attached anywhere, so the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ItemReplenishOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplenishOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, which gives the single-argument
    // overload its detached result.
    return ViewDataBinding.<ItemReplenishOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_replenish_order_detail_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemReplenishOrderDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplenishOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns it as a general
    // ViewDataBinding, so the result is cast to this type.
    return (ItemReplenishOrderDetailFooterBinding)bind(component, view, R.layout.item_replenish_order_detail_footer);
  }
}
