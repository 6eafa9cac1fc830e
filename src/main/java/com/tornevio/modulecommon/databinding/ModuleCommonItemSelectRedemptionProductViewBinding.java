/*
 * Holds typed references to the four views of the redemption product selection item: an image, a
 * name, and two quantity labels. Static factories inflate that layout or wrap an existing view.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overload that names the layout resource.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

/**
 * Abstract: instances come from the factories below, and callers read the public view fields.
 */
public abstract class ModuleCommonItemSelectRedemptionProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelectPTypeImage;

  /**
   * tvAgreementQty and tvAgreementStockQty are both plain TextView, so callers must keep them
   * apart by name.
   */
  @NonNull
  public final TextView tvAgreementQty;

  @NonNull
  public final TextView tvAgreementStockQty;

  @NonNull
  public final AppCompatTextView tvItemSelectPTypeName;

  /**
   * Fields are filled by position, so the subclass must keep this argument order.
   */
  protected ModuleCommonItemSelectRedemptionProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemSelectPTypeImage, TextView tvAgreementQty,
      TextView tvAgreementStockQty, AppCompatTextView tvItemSelectPTypeName) {
    // The count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelectPTypeImage = ivItemSelectPTypeImage;
    this.tvAgreementQty = tvAgreementQty;
    this.tvAgreementStockQty = tvAgreementStockQty;
    this.tvItemSelectPTypeName = tvItemSelectPTypeName;
  }

  @NonNull
  public static ModuleCommonItemSelectRedemptionProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectRedemptionProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the inflated redemption layout typed as this binding.
    return ViewDataBinding.<ModuleCommonItemSelectRedemptionProductViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_redemption_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectRedemptionProductViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leads to null root and attachToRoot false, so the caller must add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectRedemptionProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectRedemptionProductViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_redemption_product_view, null, false, component);
  }

  public static ModuleCommonItemSelectRedemptionProductViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectRedemptionProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the redemption product layout.
    return (ModuleCommonItemSelectRedemptionProductViewBinding)bind(component, view, R.layout.module_common_item_select_redemption_product_view);
  }
}
