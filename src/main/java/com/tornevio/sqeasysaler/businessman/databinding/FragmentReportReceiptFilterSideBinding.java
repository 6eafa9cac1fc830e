/*
 * Exposes sixteen views of the fragment_report_receipt_filter_side layout as final, non-null
 * fields, together with static methods to inflate the layout or bind to an existing root. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the matching deprecated overload. Only those overloads reach ViewDataBinding with this
 * layout's id. The subclass returned there supplies every field through the protected constructor,
 * and the fields are never reassigned afterwards.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLCheckBox;

public abstract class FragmentReportReceiptFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final BLCheckBox cb;

  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyDepartmentName;

  @NonNull
  public final LinearLayout lyOrderTypeName;

  @NonNull
  public final LinearLayout lySelectClient;

  @NonNull
  public final LinearLayout lySelectClientClassify;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvClientClassifyName;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * view1, view2 and view3 are typed as plain View, so callers get only View methods from these
   * fields unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The parameter order is the contract with the subclass. Three TextView pairs and five
   * LinearLayout arguments share a type, so a misordered call compiles and silently binds the
   * wrong view. _localFieldCount is passed through for the base class to size its observer
   * tracking.
   */
  protected FragmentReportReceiptFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLCheckBox cb, ConstraintLayout clBt, LinearLayout lyDealWithName,
      LinearLayout lyDepartmentName, LinearLayout lyOrderTypeName, LinearLayout lySelectClient,
      LinearLayout lySelectClientClassify, TextView okTv, TextView resetTv,
      TextView tvClientClassifyName, TextView tvClientName, TextView tvDealWithName,
      TextView tvDepartmentName, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.clBt = clBt;
    this.lyDealWithName = lyDealWithName;
    this.lyDepartmentName = lyDepartmentName;
    this.lyOrderTypeName = lyOrderTypeName;
    this.lySelectClient = lySelectClient;
    this.lySelectClientClassify = lySelectClientClassify;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvClientClassifyName = tvClientClassifyName;
    this.tvClientName = tvClientName;
    this.tvDealWithName = tvDealWithName;
    this.tvDepartmentName = tvDepartmentName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentReportReceiptFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportReceiptFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportReceiptFilterSideBinding>inflateInternal(inflater, R.layout.fragment_report_receipt_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportReceiptFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching. The caller must add the
    // returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportReceiptFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no layout parameters are generated for the top view of the filter panel.
    return ViewDataBinding.<FragmentReportReceiptFilterSideBinding>inflateInternal(inflater, R.layout.fragment_report_receipt_filter_side, null, false, component);
  }

  public static FragmentReportReceiptFilterSideBinding bind(@NonNull View view) {
    // Intended for a view already inflated from fragment_report_receipt_filter_side. The default
    // component is looked up on every call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportReceiptFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution is keyed by this layout id. The cast assumes that id yields a subclass of this
    // type.
    return (FragmentReportReceiptFilterSideBinding)bind(component, view, R.layout.fragment_report_receipt_filter_side);
  }
}
