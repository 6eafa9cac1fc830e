/*
 * Turns the redemption-agreement-detail header layout into a binding object whose fields reach an
 * image, a header LinearLayout and nine text views named for agreement, customer, expense,
 * supplier, accounting-period and create-date values. Instances come from the static methods:
 * inflate builds the views from the layout id, and bind wraps a view already built from that
 * layout. Every overload without a component argument adds DataBindingUtil.getDefaultComponent()
 * before forwarding.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_fragment_redemption_agreement_detail_header. The constructor fills the fields
 * once.
 */
public abstract class ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRedemptionHeader;

  @NonNull
  public final TextView tvAccountingPeriod;

  @NonNull
  public final TextView tvAgreementCode;

  @NonNull
  public final TextView tvAgreementName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExpenseContract;

  @NonNull
  public final TextView tvExpenseName;

  @NonNull
  public final TextView tvRedemptionName;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Nine of the eleven view parameters are TextViews in a row, so the compiler cannot catch a
   * reordered call. Each argument must land in the field of the same name, for example
   * tvCreateDate in tvCreateDate, or writes meant for one view reach another.
   */
  protected ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
      LinearLayout llRedemptionHeader, TextView tvAccountingPeriod, TextView tvAgreementCode,
      TextView tvAgreementName, TextView tvCreateDate, TextView tvCustomerName,
      TextView tvExpenseContract, TextView tvExpenseName, TextView tvRedemptionName,
      TextView tvSupplier) {
    // super runs first, as Java requires, so ViewDataBinding holds the root view before the eleven
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llRedemptionHeader = llRedemptionHeader;
    this.tvAccountingPeriod = tvAccountingPeriod;
    this.tvAgreementCode = tvAgreementCode;
    this.tvAgreementName = tvAgreementName;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerName = tvCustomerName;
    this.tvExpenseContract = tvExpenseContract;
    this.tvExpenseName = tvExpenseName;
    this.tvRedemptionName = tvRedemptionName;
    this.tvSupplier = tvSupplier;
  }

  /**
   * When root is given, it lends its layout parameters to the inflated header. attachToRoot true
   * also adds the header to root, which must be avoided when a container such as RecyclerView adds
   * the view itself.
   */
  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding library and returns its
    // binding; the type argument only fixes the declared return type.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent: the header root's layout_ attributes are ignored, and the
    // view comes back unattached.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_detail_header, null, false, component);
  }

  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding bind(@NonNull View view) {
    // Passes the default component, matching the one-argument inflate, which may be null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_redemption_agreement_detail_header, because the result is cast to this type.
    return (ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding)bind(component, view, R.layout.module_businessman_fragment_redemption_agreement_detail_header);
  }
}
