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
 * Views of R.layout.item_distribution_detail: one LinearLayout and seven TextViews, all final and
 * non-null.
 */
public abstract class ItemDistributionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvType;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvMultiplication;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Fields are filled in parameter order. Seven TextViews share a type, so swapped arguments
   * compile but fill the wrong field.
   */
  protected ItemDistributionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvType, TextView tvCommodityName,
      TextView tvMultiplication, TextView tvPrice, TextView tvQty, TextView tvStatus,
      TextView tvTotal, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvType = lvType;
    this.tvCommodityName = tvCommodityName;
    this.tvMultiplication = tvMultiplication;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent reaches this call with this layout id.
    return ViewDataBinding.<ItemDistributionDetailBinding>inflateInternal(inflater, R.layout.item_distribution_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached for the caller to add.
    return ViewDataBinding.<ItemDistributionDetailBinding>inflateInternal(inflater, R.layout.item_distribution_detail, null, false, component);
  }

  public static ItemDistributionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemDistributionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_distribution_detail for the result to be this type.
    return (ItemDistributionDetailBinding)bind(component, view, R.layout.item_distribution_detail);
  }
}
