/*
 * Gives typed access to item_transfer_order_detail_header through two ImageViews, one LinearLayout
 * and four TextViews. Inflating funnels into ViewDataBinding.inflateInternal, and binding an
 * existing view funnels into the base class bind, both with
 * R.layout.item_transfer_order_detail_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along.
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

/**
 * Holds one final, non-null field for each view with an id in item_transfer_order_detail_header.
 * The constructor fills the fields once.
 */
public abstract class ItemTransferOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  /**
   * The only LinearLayout here. It uses a ly prefix where the summary layouts use ll, and the
   * field name follows the id as written.
   */
  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvInKTypeName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOutKTypeName;

  /**
   * Seven views follow the base arguments in field order: two ImageViews, the LinearLayout, then
   * four TextViews by id. A subclass must pass them in exactly this order, because several share a
   * type and a swap would still compile.
   */
  protected ItemTransferOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvInKTypeName, TextView tvOrderNumber, TextView tvOutKTypeName) {
    // The root and the local field count go to the base class first, then each view is placed in
    // its final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvInKTypeName = tvInKTypeName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOutKTypeName = tvOutKTypeName;
  }

  @NonNull
  public static ItemTransferOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, root is null and attachToRoot is false. The layout_ attributes on the
    // layout's root element are then ignored until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_transfer_order_detail_header, null, false, component);
  }

  public static ItemTransferOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferOrderDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transfer_order_detail_header, because the result is cast to this type.
    return (ItemTransferOrderDetailHeaderBinding)bind(component, view, R.layout.item_transfer_order_detail_header);
  }
}
