package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Views of R.layout.item_deliver_bill_detail: one ImageView and eight TextViews.
 */
public abstract class ItemDeliverBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters map to fields in the same order. Eight TextViews follow ivCommodityPic, so any
   * reordering compiles yet silently fills the wrong field.
   */
  protected ItemDeliverBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, TextView tvAmount, TextView tvCommodityName,
      TextView tvCompare, TextView tvDiscount, TextView tvPrice, TextView tvQty, TextView tvRemark,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.tvAmount = tvAmount;
    this.tvCommodityName = tvCommodityName;
    this.tvCompare = tvCompare;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemDeliverBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. When attachToRoot is true, root gains the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemDeliverBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach inflateInternal with this layout id.
    return ViewDataBinding.<ItemDeliverBillDetailBinding>inflateInternal(inflater, R.layout.item_deliver_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliverBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemDeliverBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<ItemDeliverBillDetailBinding>inflateInternal(inflater, R.layout.item_deliver_bill_detail, null, false, component);
  }

  public static ItemDeliverBillDetailBinding bind(@NonNull View view) {
    // view must have been inflated from item_deliver_bill_detail for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemDeliverBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliverBillDetailBinding)bind(component, view, R.layout.item_deliver_bill_detail);
  }
}
