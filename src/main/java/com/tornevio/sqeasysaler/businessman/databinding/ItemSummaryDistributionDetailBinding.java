/*
 * Gives typed access to item_summary_distribution_detail through two LinearLayouts and five
 * TextViews. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach the base class bind, each keyed by R.layout.item_summary_distribution_detail. Where no
 * component is passed, DataBindingUtil.getDefaultComponent() is supplied before delegating.
 */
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
 * Holds one final, non-null field for each view with an id in item_summary_distribution_detail. The
 * constructor fills the fields once.
 */
public abstract class ItemSummaryDistributionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDistributionQty;

  @NonNull
  public final LinearLayout llReturnOfGoodsQty;

  /**
   * This id lacks the tv prefix the other TextViews carry. The field name follows the id as
   * written, returnOfGoodsQty, not tvReturnOfGoodsQty.
   */
  @NonNull
  public final TextView returnOfGoodsQty;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDistributionQty;

  @NonNull
  public final TextView tvPTypeName;

  @NonNull
  public final TextView tvStandard;

  /**
   * Seven view arguments follow the base arguments, in field order: the two LinearLayouts, then
   * the five TextViews sorted by id. Each is stored once.
   */
  protected ItemSummaryDistributionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDistributionQty, LinearLayout llReturnOfGoodsQty,
      TextView returnOfGoodsQty, TextView tvBarcode, TextView tvDistributionQty,
      TextView tvPTypeName, TextView tvStandard) {
    // The base constructor receives the root and the local field count before any field is
    // assigned, because Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDistributionQty = llDistributionQty;
    this.llReturnOfGoodsQty = llReturnOfGoodsQty;
    this.returnOfGoodsQty = returnOfGoodsQty;
    this.tvBarcode = tvBarcode;
    this.tvDistributionQty = tvDistributionQty;
    this.tvPTypeName = tvPTypeName;
    this.tvStandard = tvStandard;
  }

  @NonNull
  public static ItemSummaryDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with attachToRoot false gives the row the parent's layout params but
    // leaves adding it to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryDistributionDetailBinding>inflateInternal(inflater, R.layout.item_summary_distribution_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryDistributionDetailBinding>inflateInternal(inflater, R.layout.item_summary_distribution_detail, null, false, component);
  }

  public static ItemSummaryDistributionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryDistributionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_summary_distribution_detail, because the result is cast to this type.
    return (ItemSummaryDistributionDetailBinding)bind(component, view, R.layout.item_summary_distribution_detail);
  }
}
