/*
 * Declares the typed view fields of the loss-order detail footer and the static factories that
 * create or attach a binding for it. A subclass constructor hands in the twelve views in a fixed
 * order and this class stores them in final fields. The inflate overloads inflate
 * R.layout.item_loss_order_detail_footer through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and call the component-taking forms, which are marked
 * deprecated.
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

/**
 * Holds one final, non-null field for each view with an id in item_loss_order_detail_footer.
 */
public abstract class ItemLossOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * The only LinearLayout among the fields; the rest are TextViews apart from v4.
   */
  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvRedReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Typed as plain View, so a view of any class with this id fits the field.
   */
  @NonNull
  public final View v4;

  /**
   * Parameter order fixes which view lands in which field, and the subclass passes its bindings
   * slots 1 to 12 in this same order.
   */
  protected ItemLossOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRedReason, TextView tvBillDate, TextView tvCreateDate,
      TextView tvCreator, TextView tvEType, TextView tvPrintNum, TextView tvRedReason,
      TextView tvRemark, TextView tvRemarkTitle, TextView tvTotalMoney, TextView tvTotalQty,
      View v4) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedReason = llRedReason;
    this.tvBillDate = tvBillDate;
    this.tvCreateDate = tvCreateDate;
    this.tvCreator = tvCreator;
    this.tvEType = tvEType;
    this.tvPrintNum = tvPrintNum;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalQty = tvTotalQty;
    this.v4 = v4;
  }

  @NonNull
  public static ItemLossOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLossOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ItemLossOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_loss_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLossOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLossOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root gets no parent layout params.
    return ViewDataBinding.<ItemLossOrderDetailFooterBinding>inflateInternal(inflater, R.layout.item_loss_order_detail_footer, null, false, component);
  }

  public static ItemLossOrderDetailFooterBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a list row, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLossOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type against this
    // layout id.
    return (ItemLossOrderDetailFooterBinding)bind(component, view, R.layout.item_loss_order_detail_footer);
  }
}
