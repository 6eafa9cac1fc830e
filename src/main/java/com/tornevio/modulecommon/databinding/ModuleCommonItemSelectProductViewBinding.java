/*
 * Holds typed references to the nine views of the product selection item layout, including an
 * image, a selected marker inside a frame, and a RecyclerView for labels. Its static factories
 * either inflate the layout or wrap a view already inflated from it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the overload that passes
 * the layout resource id to ViewDataBinding. A subclass supplies the views once through the
 * protected constructor.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract: obtain instances through inflate or bind, then work through the public view fields.
 */
public abstract class ModuleCommonItemSelectProductViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHasSelected;

  @NonNull
  public final ImageView ivHasSelected;

  @NonNull
  public final ImageView ivItemSelectPTypeImage;

  /**
   * This binding only holds the RecyclerView; the caller must give it a layout manager and adapter
   * before it shows labels.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvBaseUnitBarcode;

  @NonNull
  public final TextView tvCalculationRate;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final AppCompatTextView tvItemSelectPTypeName;

  @NonNull
  public final BLTextView tvPurchaseRecord;

  /**
   * Views are matched to fields by position, so callers must keep this order. The two ImageView
   * parameters are easy to swap unnoticed.
   */
  protected ModuleCommonItemSelectProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHasSelected, ImageView ivHasSelected,
      ImageView ivItemSelectPTypeImage, RecyclerView rvLabel, TextView tvBaseUnitBarcode,
      TextView tvCalculationRate, TextView tvInventory, AppCompatTextView tvItemSelectPTypeName,
      BLTextView tvPurchaseRecord) {
    // Passes the observable field count on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHasSelected = flHasSelected;
    this.ivHasSelected = ivHasSelected;
    this.ivItemSelectPTypeImage = ivItemSelectPTypeImage;
    this.rvLabel = rvLabel;
    this.tvBaseUnitBarcode = tvBaseUnitBarcode;
    this.tvCalculationRate = tvCalculationRate;
    this.tvInventory = tvInventory;
    this.tvItemSelectPTypeName = tvItemSelectPTypeName;
    this.tvPurchaseRecord = tvPurchaseRecord;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ModuleCommonItemSelectProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this product item layout and returns it typed as this binding.
    return ViewDataBinding.<ModuleCommonItemSelectProductViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in null root and attachToRoot false, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonItemSelectProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectProductViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_view, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of creating one.
   */
  public static ModuleCommonItemSelectProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the product item layout.
    return (ModuleCommonItemSelectProductViewBinding)bind(component, view, R.layout.module_common_item_select_product_view);
  }
}
