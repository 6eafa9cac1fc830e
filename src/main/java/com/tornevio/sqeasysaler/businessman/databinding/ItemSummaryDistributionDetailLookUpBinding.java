/*
 * Gives typed access to item_summary_distribution_detail_look_up through one LinearLayout and two
 * TextViews. Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload
 * reaches the base class bind, both with R.layout.item_summary_distribution_detail_look_up. The
 * overloads without a component first supply DataBindingUtil.getDefaultComponent().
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
 * Holds one final, non-null field for each view with an id in
 * item_summary_distribution_detail_look_up. The constructor fills the fields once.
 */
public abstract class ItemSummaryDistributionDetailLookUpBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so its orientation, gravity and visibility can be set from code without
   * a cast.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDelivery;

  /**
   * After the base arguments come llDelivery, tvCustomer and tvDelivery, in field order. Each is
   * stored in its final field exactly once.
   */
  protected ItemSummaryDistributionDetailLookUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDelivery, TextView tvCustomer, TextView tvDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelivery = llDelivery;
    this.tvCustomer = tvCustomer;
    this.tvDelivery = tvDelivery;
  }

  @NonNull
  public static ItemSummaryDistributionDetailLookUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout id as every other path; only root and attachToRoot differ. The default
    // component is looked up again on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDistributionDetailLookUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryDistributionDetailLookUpBinding>inflateInternal(inflater, R.layout.item_summary_distribution_detail_look_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryDistributionDetailLookUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDistributionDetailLookUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload with a null root. A caller that passes its own component has it
    // handed to inflateInternal unchanged.
    return ViewDataBinding.<ItemSummaryDistributionDetailLookUpBinding>inflateInternal(inflater, R.layout.item_summary_distribution_detail_look_up, null, false, component);
  }

  public static ItemSummaryDistributionDetailLookUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryDistributionDetailLookUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_summary_distribution_detail_look_up, because the result is cast to this type.
    return (ItemSummaryDistributionDetailLookUpBinding)bind(component, view, R.layout.item_summary_distribution_detail_look_up);
  }
}
