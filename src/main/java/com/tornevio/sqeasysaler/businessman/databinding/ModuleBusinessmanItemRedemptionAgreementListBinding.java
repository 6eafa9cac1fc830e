/*
 * Gives typed access to ivCheck, an ImageView, and six TextViews of
 * module_businessman_item_redemption_agreement_list. An inflate overload builds the tree from the
 * layout, and a bind overload adopts one that already exists. The overloads lacking a component
 * argument add DataBindingUtil's default component and forward, so both routes end in
 * ViewDataBinding with this layout's id. The views reach the final fields only through the
 * protected constructor of a subclass.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_redemption_agreement_list. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemRedemptionAgreementListBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so setImageResource and setImageDrawable are available without a cast.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvExpenseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedemptionAgreementAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnRedemptionAmount;

  /**
   * ivCheck comes first, then the six TextViews in the order of their fields. Since those six
   * share one type, swapping two would still compile but show each value in the other's view.
   */
  protected ModuleBusinessmanItemRedemptionAgreementListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivCheck, TextView tvBillCode,
      TextView tvExpenseName, TextView tvName, TextView tvRedemptionAgreementAmount,
      TextView tvRemark, TextView tvUnRedemptionAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvBillCode = tvBillCode;
    this.tvExpenseName = tvExpenseName;
    this.tvName = tvName;
    this.tvRedemptionAgreementAmount = tvRedemptionAgreementAmount;
    this.tvRemark = tvRemark;
    this.tvUnRedemptionAmount = tvUnRedemptionAmount;
  }

  /**
   * An adapter creating item views passes its parent and false. The parent's layout parameters
   * then size the root, while RecyclerView adds it later.
   */
  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementListBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the root view's XML size attributes take
   * effect only once a parent adds it.
   */
  @NonNull
  public static ModuleBusinessmanItemRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemRedemptionAgreementListBinding>inflateInternal(inflater, R.layout.module_businessman_item_redemption_agreement_list, null, false, component);
  }

  public static ModuleBusinessmanItemRedemptionAgreementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemRedemptionAgreementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_redemption_agreement_list, because the result is cast to this type.
    return (ModuleBusinessmanItemRedemptionAgreementListBinding)bind(component, view, R.layout.module_businessman_item_redemption_agreement_list);
  }
}
