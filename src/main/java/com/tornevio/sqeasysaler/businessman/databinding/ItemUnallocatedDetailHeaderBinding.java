/*
 * Turns the item_unallocated_detail_header layout into a typed object that exposes its two
 * LinearLayouts and seven TextViews. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards it to the @Deprecated overload that
 * takes one. That overload passes R.layout.item_unallocated_detail_header to ViewDataBinding,
 * which creates or finds the views and returns an instance typed as this abstract class. The
 * constructor is protected, so code outside the package gets instances only through these static
 * methods.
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
 * Holds one final, non-null field for each view with an id in item_unallocated_detail_header. The
 * constructor fills the fields once.
 */
public abstract class ItemUnallocatedDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderUmber;

  @NonNull
  public final LinearLayout lySelectDelivery;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDstbStatus;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Hands the component, root view and local field count to ViewDataBinding first, then stores the
   * views. The view arguments are positional and seven share the TextView type, so passing two of
   * them in swapped order would still compile but put each view in the wrong field.
   */
  protected ItemUnallocatedDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderUmber, LinearLayout lySelectDelivery,
      TextView tvBillCode, TextView tvClient, TextView tvDeliveryMan, TextView tvDstbStatus,
      TextView tvEType, TextView tvStory, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderUmber = llOrderUmber;
    this.lySelectDelivery = lySelectDelivery;
    this.tvBillCode = tvBillCode;
    this.tvClient = tvClient;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDstbStatus = tvDstbStatus;
    this.tvEType = tvEType;
    this.tvStory = tvStory;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The root supplies layout parameters for the inflated root view, and it also becomes the parent
   * only when attachToRoot is true; with attachToRoot false the caller must add the view itself.
   */
  @NonNull
  public static ItemUnallocatedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnallocatedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnallocatedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_unallocated_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnallocatedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnallocatedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnallocatedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_unallocated_detail_header, null, false, component);
  }

  /**
   * Reuses views that already exist instead of inflating new ones, with the default component
   * supplied the same way as in the inflate overloads.
   */
  public static ItemUnallocatedDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnallocatedDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_unallocated_detail_header, because the result is cast to this type.
    return (ItemUnallocatedDetailHeaderBinding)bind(component, view, R.layout.item_unallocated_detail_header);
  }
}
