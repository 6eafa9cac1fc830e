/*
 * Holds typed references to the views of the customer distribution filter side layout and exposes
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument passes the default binding component to the
 * deprecated Object-typed overload. That overload calls the library's inflateInternal or bind with
 * this one layout resource and casts the result to this abstract type. The concrete subclass
 * supplies every view reference through the protected constructor, and the final fields keep them
 * for the binding's lifetime.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Suppresses warnings for public view fields that callers may never read.
 */
@SuppressWarnings("unused")
public abstract class ModuleBusinessmanCustomerDistributionFliterSideBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor from the view array the subclass
   * builds, and is never reassigned.
   */
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llCustomerLine;

  @NonNull
  public final LinearLayout llCustomerStatus;

  @NonNull
  public final LinearLayout lySelectCustomerClassify;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPersonEType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View view6;

  @NonNull
  public final View view9;

  /**
   * The views are passed by position in this fixed order, and a subclass must match it. Swapping
   * two parameters of the same type, such as the two BLTextView or four TextView parameters, still
   * compiles but wires the wrong view to the field.
   */
  protected ModuleBusinessmanCustomerDistributionFliterSideBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout llCharge, LinearLayout llCustomerLine, LinearLayout llCustomerStatus,
      LinearLayout lySelectCustomerClassify, BLTextView okTv, BLTextView resetTv,
      TextView tvCustomerName, TextView tvLine, TextView tvPersonEType, TextView tvStatus,
      View view1, View view6, View view9) {
    // Java requires the base constructor first; it keeps the root view and the count of observable
    // local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.llCharge = llCharge;
    this.llCustomerLine = llCustomerLine;
    this.llCustomerStatus = llCustomerStatus;
    this.lySelectCustomerClassify = lySelectCustomerClassify;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvCustomerName = tvCustomerName;
    this.tvLine = tvLine;
    this.tvPersonEType = tvPersonEType;
    this.tvStatus = tvStatus;
    this.view1 = view1;
    this.view6 = view6;
    this.view9 = view9;
  }

  /**
   * Uses the process-wide default binding component so callers pass only the inflater, the
   * optional parent and the attach choice. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the library maps this layout resource to a subclass of this type.
    return (ModuleBusinessmanCustomerDistributionFliterSideBinding)inflateInternal(inflater, R.layout.module_businessman_customer_distribution_fliter_side, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false yields a detached root. Layout parameters declared on its root
    // element are not applied until it is added to a parent.
    return (ModuleBusinessmanCustomerDistributionFliterSideBinding)inflateInternal(inflater, R.layout.module_businessman_customer_distribution_fliter_side, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanCustomerDistributionFliterSideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view.
    return (ModuleBusinessmanCustomerDistributionFliterSideBinding)bind(bindingComponent, view, R.layout.module_businessman_customer_distribution_fliter_side);
  }
}
