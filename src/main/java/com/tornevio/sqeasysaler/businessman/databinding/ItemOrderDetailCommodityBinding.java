/*
 * Declares handles to the fifteen views of the order-detail commodity layout, plus static ways to
 * get a binding for it. A subclass looks the views up and passes them to the constructor, and
 * callers then reach them as public final fields. Every inflate overload ends in inflateInternal
 * with R.layout.item_order_detail_commodity, either with a parent or without one. The bind
 * overloads wrap a view tree that already exists. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemOrderDetailCommodityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivExcStatus;

  @NonNull
  public final LinearLayout lvCommodityName;

  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvCommodityName;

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

  @NonNull
  public final View v1;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vMask;

  protected ItemOrderDetailCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommodityPic, ImageView ivExcStatus, LinearLayout lvCommodityName,
      LinearLayout rvRoot, TextView tvAmount, TextView tvBarCode, TextView tvCommodityName,
      TextView tvDiscount, TextView tvPrice, TextView tvQty, TextView tvRemark, TextView tvType,
      View v1, View vCenter, View vMask) {
    // _localFieldCount tells the base class how many observable slots to reserve. The
    // implementation shown in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivExcStatus = ivExcStatus;
    this.lvCommodityName = lvCommodityName;
    this.rvRoot = rvRoot;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.v1 = v1;
    this.vCenter = vCenter;
    this.vMask = vMask;
  }

  /**
   * When a parent is given and attachToRoot is false, the root still gets layout params from that
   * parent, but the caller must add it to a parent.
   */
  @NonNull
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding under this type. The
    // cast is correct only while the id names this class's layout.
    return ViewDataBinding.<ItemOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_order_detail_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the root view gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_order_detail_commodity, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout; nothing is inflated again.
   */
  public static ItemOrderDetailCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding type, so it is cast down to this class.
    return (ItemOrderDetailCommodityBinding)bind(component, view, R.layout.item_order_detail_commodity);
  }
}
