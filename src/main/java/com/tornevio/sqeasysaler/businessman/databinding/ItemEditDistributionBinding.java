/*
 * Declares typed handles to the views of item_edit_distribution and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal with that layout id, and bind wraps a view
 * already inflated from it; in both paths the concrete subclass finds the eight TextViews by id
 * and passes them to the protected constructor. Callers then reach the views through the public
 * fields. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_edit_distribution.
 */
public abstract class ItemEditDistributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView etQty;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvDistributionQty;

  @NonNull
  public final TextView tvFilledDistributionQty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Only subclasses call this, and each argument must be the view whose id matches the parameter,
   * in this order, because the fields cannot be reassigned later.
   */
  protected ItemEditDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etQty, TextView tvCommodityName, TextView tvDistributionQty,
      TextView tvFilledDistributionQty, TextView tvPrice, TextView tvTotal, TextView tvType,
      TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQty = etQty;
    this.tvCommodityName = tvCommodityName;
    this.tvDistributionQty = tvDistributionQty;
    this.tvFilledDistributionQty = tvFilledDistributionQty;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvUnitName = tvUnitName;
  }

  /**
   * root supplies layout parameters for the inflated root; with attachToRoot false the view is not
   * added to root, which suits rows that a list adds itself.
   */
  @NonNull
  public static ItemEditDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditDistributionBinding>inflateInternal(inflater, R.layout.item_edit_distribution, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and layout_* attributes on the layout's root
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemEditDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditDistributionBinding>inflateInternal(inflater, R.layout.item_edit_distribution, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_edit_distribution, because the result is
   * cast to this type.
   */
  public static ItemEditDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditDistributionBinding)bind(component, view, R.layout.item_edit_distribution);
  }
}
