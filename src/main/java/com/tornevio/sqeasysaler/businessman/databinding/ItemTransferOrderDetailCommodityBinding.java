/*
 * Exposes the fifteen child views of item_transfer_order_detail_commodity as final typed fields:
 * two ImageViews, three LinearLayouts, seven TextViews and three plain Views. The protected
 * constructor assigns each field once from its matching argument, so the subclass supplying those
 * views must pass them in the declared order. The inflate overloads create the layout and bind
 * wraps an existing root. The variants without a component substitute DataBindingUtil's default
 * before delegating to ViewDataBinding with the fixed layout id.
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

public abstract class ItemTransferOrderDetailCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivExcStatus;

  @NonNull
  public final LinearLayout llBarCode;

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
  public final TextView tvInkType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRemark;

  /**
   * v1, vCenter and vMask are typed as plain View, so only View methods such as visibility and
   * background are reachable through them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vMask;

  protected ItemTransferOrderDetailCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, ImageView ivExcStatus, LinearLayout llBarCode,
      LinearLayout lvCommodityName, LinearLayout rvRoot, TextView tvAmount, TextView tvBarCode,
      TextView tvCommodityName, TextView tvInkType, TextView tvPrice, TextView tvQty,
      TextView tvRemark, View v1, View vCenter, View vMask) {
    // The seven TextView and three LinearLayout arguments share types, so a misordered call from a
    // subclass compiles and silently swaps fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivExcStatus = ivExcStatus;
    this.llBarCode = llBarCode;
    this.lvCommodityName = lvCommodityName;
    this.rvRoot = rvRoot;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvInkType = tvInkType;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.v1 = v1;
    this.vCenter = vCenter;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemTransferOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the parent at once; pass false when a
    // RecyclerView adapter will attach it.
    return ViewDataBinding.<ItemTransferOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ItemTransferOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_commodity, null, false, component);
  }

  public static ItemTransferOrderDetailCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferOrderDetailCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemTransferOrderDetailCommodityBinding)bind(component, view, R.layout.item_transfer_order_detail_commodity);
  }
}
