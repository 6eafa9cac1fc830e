/*
 * Gives typed references to the views of the item_over_flow_order_detail_header layout: three text
 * views, two image views, the lyAddAnnex LinearLayout and two plain Views. Inflate overloads
 * create that view tree, and bind overloads wrap one created elsewhere. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated ones
 * that take it, which alone call into ViewDataBinding.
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

public abstract class ItemOverFlowOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  /**
   * lyAddAnnex is the one ViewGroup field, so callers act on it as a container view rather than as
   * text or an image.
   */
  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvKTypeName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Arguments after _localFieldCount follow alphabetical field order. Both ImageViews and all
   * three TextViews share types, so a swapped pair compiles and binds the wrong view.
   */
  protected ItemOverFlowOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivDraft, LinearLayout lyAddAnnex,
      TextView tvAnnex, TextView tvKTypeName, TextView tvOrderNumber, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.lyAddAnnex = lyAddAnnex;
    this.tvAnnex = tvAnnex;
    this.tvKTypeName = tvKTypeName;
    this.tvOrderNumber = tvOrderNumber;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static ItemOverFlowOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverFlowOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal loads R.layout.item_over_flow_order_detail_header under root, attaching to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ItemOverFlowOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_over_flow_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverFlowOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverFlowOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemOverFlowOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_over_flow_order_detail_header, null, false, component);
  }

  public static ItemOverFlowOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverFlowOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes that the binding found for this view belongs to the header layout.
    return (ItemOverFlowOrderDetailHeaderBinding)bind(component, view, R.layout.item_over_flow_order_detail_header);
  }
}
