/*
 * Exposes final references to the views of the fragment_business_daily_report_side_filter layout.
 * These are three LinearLayouts, three TextViews, two BLTextViews and one plain View. Callers get
 * a binding from the static inflate overloads, which all reach ViewDataBinding.inflateInternal
 * with this layout id, or from bind on an existing view. A concrete subclass resolves the views
 * and hands them to the protected constructor, which stores each one once.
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
import com.noober.background.view.BLTextView;

public abstract class FragmentBusinessDailyReportSideFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectAccount;

  @NonNull
  public final LinearLayout llSelectDepartment;

  @NonNull
  public final LinearLayout llSelectStaff;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final BLTextView tvReset;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final BLTextView tvSure;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vStaffDividingLine;

  /**
   * The subclass must pass views in exactly this parameter order; swapping same-typed arguments
   * such as tvReset and tvSure would still compile but bind each field to the other view.
   */
  protected FragmentBusinessDailyReportSideFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectAccount, LinearLayout llSelectDepartment,
      LinearLayout llSelectStaff, TextView tvAccountName, TextView tvDepartment, BLTextView tvReset,
      TextView tvStaffName, BLTextView tvSure, View vStaffDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectAccount = llSelectAccount;
    this.llSelectDepartment = llSelectDepartment;
    this.llSelectStaff = llSelectStaff;
    this.tvAccountName = tvAccountName;
    this.tvDepartment = tvDepartment;
    this.tvReset = tvReset;
    this.tvStaffName = tvStaffName;
    this.tvSure = tvSure;
    this.vStaffDividingLine = vStaffDividingLine;
  }

  @NonNull
  public static FragmentBusinessDailyReportSideFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so inflation goes through the overload that passes null and false,
    // leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessDailyReportSideFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportSideFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentBusinessDailyReportSideFilterBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report_side_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportSideFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no parent layout parameters.
    return ViewDataBinding.<FragmentBusinessDailyReportSideFilterBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report_side_filter, null, false, component);
  }

  public static FragmentBusinessDailyReportSideFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessDailyReportSideFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast back to this abstract type.
    return (FragmentBusinessDailyReportSideFilterBinding)bind(component, view, R.layout.fragment_business_daily_report_side_filter);
  }
}
