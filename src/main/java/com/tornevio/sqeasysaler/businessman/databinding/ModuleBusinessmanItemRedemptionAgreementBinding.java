/*
 * Gives typed access to llHeader, a LinearLayout, and the nine TextViews of
 * module_businessman_item_redemption_agreement. Callers get an instance in one of two ways: an
 * inflate overload builds a new tree from the layout, or a bind overload wraps a tree that already
 * exists. The shorter overloads fill in DataBindingUtil's default component and pass through to a
 * longer one, which calls ViewDataBinding with this layout's id.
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
 * module_businessman_item_redemption_agreement. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemRedemptionAgreementBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can use container methods such as addView or setOrientation
   * without a cast.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProtocolsName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnPaidNumber;

  /**
   * Nine arguments share the type TextView, so a caller that swaps two still compiles but fills
   * the wrong fields. The view arguments run alphabetically by id, matching the field order.
   */
  protected ModuleBusinessmanItemRedemptionAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeader, TextView tvBillCode, TextView tvCreateDate,
      TextView tvCustomerName, TextView tvNumber, TextView tvProtocolsName, TextView tvSource,
      TextView tvStatus, TextView tvType, TextView tvUnPaidNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.tvBillCode = tvBillCode;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerName = tvCustomerName;
    this.tvNumber = tvNumber;
    this.tvProtocolsName = tvProtocolsName;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUnPaidNumber = tvUnPaidNumber;
  }

  /**
   * The usual call when an adapter creates a view holder is inflate(inflater, parent, false). It
   * gives a root view sized by the parent's layout parameters but not yet attached.
   */
  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement, root, attachToRoot, component);
  }

  /**
   * Creates a parentless tree with the default component, and the caller attaches the returned
   * getRoot() view.
   */
  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component instead of inflating a new one.
   */
  public static ModuleBusinessmanItemRedemptionAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_redemption_agreement, because the result is cast to this type.
    return (ModuleBusinessmanItemRedemptionAgreementBinding)bind(component, view, R.layout.module_businessman_item_redemption_agreement);
  }
}
