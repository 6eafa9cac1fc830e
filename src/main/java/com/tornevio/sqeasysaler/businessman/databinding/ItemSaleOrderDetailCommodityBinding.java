/*
 * Exposes the eighteen views of the item_sale_order_detail_commodity layout as final fields and
 * offers static factories for that layout. Inflate overloads route the layout id to
 * ViewDataBinding.inflateInternal and bind overloads route it to ViewDataBinding.bind, passing
 * DataBindingUtil's default component when none is given. The concrete subclass locates the views
 * and passes them, in the declared parameter order, to the protected constructor.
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
import com.noober.background.view.BLTextView;

public abstract class ItemSaleOrderDetailCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final ImageView ivExcStatus;

  @NonNull
  public final LinearLayout lvCommodityName;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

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

  /**
   * Typed as BLTextView, so the view with this id in the layout must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final BLTextView tvSpecialLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View vCenter;

  /**
   * vMask, vCenter and v1 are plain Views with no text, reached only through these fields.
   */
  @NonNull
  public final View vMask;

  /**
   * Parameter order is the contract with the subclass; swapping two TextView parameters would
   * still compile but put each view in the wrong field.
   */
  protected ItemSaleOrderDetailCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodityPic, ImageView ivExcStatus,
      LinearLayout lvCommodityName, LinearLayout rlPrice, LinearLayout rvRoot, TextView tvAmount,
      TextView tvBarCode, TextView tvCommodityName, TextView tvCompare, TextView tvDiscount,
      TextView tvPrice, TextView tvQty, TextView tvRemark, BLTextView tvSpecialLabel,
      TextView tvType, View v1, View vCenter, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityPic = ivCommodityPic;
    this.ivExcStatus = ivExcStatus;
    this.lvCommodityName = lvCommodityName;
    this.rlPrice = rlPrice;
    this.rvRoot = rvRoot;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvCommodityName = tvCommodityName;
    this.tvCompare = tvCompare;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvSpecialLabel = tvSpecialLabel;
    this.tvType = tvType;
    this.v1 = v1;
    this.vCenter = vCenter;
    this.vMask = vMask;
  }

  /**
   * From an adapter, inflate(inflater, parent, false) gives the row parent's layout params without
   * adding it to parent.
   */
  @NonNull
  public static ItemSaleOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever the runtime creates for this layout id, cast to this class.
    return ViewDataBinding.<ItemSaleOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_commodity, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the result is unattached and its root element's layout_ attributes are
   * ignored.
   */
  @NonNull
  public static ItemSaleOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleOrderDetailCommodityBinding>inflateInternal(inflater, R.layout.item_sale_order_detail_commodity, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the tree is wrapped, not copied.
   */
  public static ItemSaleOrderDetailCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleOrderDetailCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSaleOrderDetailCommodityBinding)bind(component, view, R.layout.item_sale_order_detail_commodity);
  }
}
