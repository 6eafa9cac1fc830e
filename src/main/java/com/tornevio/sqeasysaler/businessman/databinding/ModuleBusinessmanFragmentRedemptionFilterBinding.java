/*
 * Gives typed access to the views of module_businessman_fragment_redemption_filter: five
 * RelativeLayouts, ten TextViews, five ImageViews, two BLTextViews and a ConstraintLayout. Callers
 * get an instance from a static inflate method, which inflates the layout, or from bind on a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart. As a result, every creation path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The view
 * fields are final and are set once in the constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract holder: the shown subclass ModuleBusinessmanFragmentRedemptionFilterBindingImpl finds
 * the views in the inflated tree and passes them up through the protected constructor.
 */
public abstract class ModuleBusinessmanFragmentRedemptionFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ImageView ivAgreementRight;

  @NonNull
  public final ImageView ivCustomerRight;

  @NonNull
  public final ImageView ivETypeRight;

  @NonNull
  public final ImageView ivExpenseRight;

  @NonNull
  public final ImageView ivRedemptionResultRight;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final RelativeLayout rlAgreementStatus;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlExpenseType;

  @NonNull
  public final RelativeLayout rlRedemptionResult;

  @NonNull
  public final TextView tvAgreementStatus;

  @NonNull
  public final TextView tvAgreementStatusTitle;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeTitle;

  @NonNull
  public final TextView tvExpenseName;

  @NonNull
  public final TextView tvExpenseTitle;

  @NonNull
  public final TextView tvRedemptionResult;

  @NonNull
  public final TextView tvRedemptionResultTitle;

  /**
   * Stores each view argument unchanged in its matching public field, and passes _localFieldCount
   * on to ViewDataBinding; the shown subclass passes 0. The parameter order must match the order
   * in which the subclass supplies the views.
   */
  protected ModuleBusinessmanFragmentRedemptionFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, ImageView ivAgreementRight,
      ImageView ivCustomerRight, ImageView ivETypeRight, ImageView ivExpenseRight,
      ImageView ivRedemptionResultRight, BLTextView okTv, BLTextView resetTv,
      RelativeLayout rlAgreementStatus, RelativeLayout rlCustomer, RelativeLayout rlEType,
      RelativeLayout rlExpenseType, RelativeLayout rlRedemptionResult, TextView tvAgreementStatus,
      TextView tvAgreementStatusTitle, TextView tvCustomer, TextView tvCustomerTitle,
      TextView tvEType, TextView tvETypeTitle, TextView tvExpenseName, TextView tvExpenseTitle,
      TextView tvRedemptionResult, TextView tvRedemptionResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.ivAgreementRight = ivAgreementRight;
    this.ivCustomerRight = ivCustomerRight;
    this.ivETypeRight = ivETypeRight;
    this.ivExpenseRight = ivExpenseRight;
    this.ivRedemptionResultRight = ivRedemptionResultRight;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.rlAgreementStatus = rlAgreementStatus;
    this.rlCustomer = rlCustomer;
    this.rlEType = rlEType;
    this.rlExpenseType = rlExpenseType;
    this.rlRedemptionResult = rlRedemptionResult;
    this.tvAgreementStatus = tvAgreementStatus;
    this.tvAgreementStatusTitle = tvAgreementStatusTitle;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvEType = tvEType;
    this.tvETypeTitle = tvETypeTitle;
    this.tvExpenseName = tvExpenseName;
    this.tvExpenseTitle = tvExpenseTitle;
    this.tvRedemptionResult = tvRedemptionResult;
    this.tvRedemptionResultTitle = tvRedemptionResultTitle;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, by forwarding to
   * the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ModuleBusinessmanFragmentRedemptionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a root ends here: ViewDataBinding.inflateInternal inflates the
   * layout resource with the given component and returns its binding, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionFilterBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ModuleBusinessmanFragmentRedemptionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root and false for attachToRoot, so the returned binding's root view has no
   * parent until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionFilterBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ModuleBusinessmanFragmentRedemptionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result, so view must
   * have been inflated from module_businessman_fragment_redemption_filter.
   */
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleBusinessmanFragmentRedemptionFilterBinding)bind(component, view, R.layout.module_businessman_fragment_redemption_filter);
  }
}
