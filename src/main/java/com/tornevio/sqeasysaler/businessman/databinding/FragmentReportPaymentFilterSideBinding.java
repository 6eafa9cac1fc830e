/*
 * Exposes the views of the fragment_report_payment_filter_side layout as typed fields, and gives
 * static factories that either inflate that layout or wrap a root that is already inflated. The
 * inflate overloads without a component fill in DataBindingUtil's default component and pass
 * through to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same route through ViewDataBinding.bind. A
 * concrete subclass finds each view and passes it to the protected constructor, so every field is
 * set once and never changes.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_report_payment_filter_side.
 */
public abstract class FragmentReportPaymentFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyDepartmentName;

  @NonNull
  public final LinearLayout lySelectSupplier;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Subclasses call this with views they have already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track, and the shown subclass passes zero.
   */
  protected FragmentReportPaymentFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, LinearLayout lyDealWithName, LinearLayout lyDepartmentName,
      LinearLayout lySelectSupplier, TextView okTv, TextView resetTv, TextView tvDealWithName,
      TextView tvDepartmentName, TextView tvSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.lyDealWithName = lyDealWithName;
    this.lyDepartmentName = lyDepartmentName;
    this.lySelectSupplier = lySelectSupplier;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvDealWithName = tvDealWithName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvSupplierName = tvSupplierName;
  }

  @NonNull
  public static FragmentReportPaymentFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, when present,
    // only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPaymentFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportPaymentFilterSideBinding>inflateInternal(inflater, R.layout.fragment_report_payment_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPaymentFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPaymentFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentReportPaymentFilterSideBinding>inflateInternal(inflater, R.layout.fragment_report_payment_filter_side, null, false, component);
  }

  public static FragmentReportPaymentFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPaymentFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the base class resolves the binding
    // by this layout id and the cast then narrows the result to this type.
    return (FragmentReportPaymentFilterSideBinding)bind(component, view, R.layout.fragment_report_payment_filter_side);
  }
}
