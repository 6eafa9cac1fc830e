/*
 * Exposes the views of the fragment_sale_report_filter_side layout as typed fields, and gives
 * static factories that inflate it or wrap a root that is already inflated. The factories without
 * a component supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an
 * existing view. The concrete subclass maps each view and passes it to the protected constructor,
 * so all fifteen fields are assigned once and stay fixed.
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

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_sale_report_filter_side.
 */
public abstract class FragmentSaleReportFilterSideBinding extends ViewDataBinding {
  /**
   * The declared type is the module's LabelGroup widget, so the layout must use that class for
   * this id or the subclass's cast fails.
   */
  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llEType;

  @NonNull
  public final LinearLayout llKType;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llShowModel;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvKTypeName;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvShowModel;

  /**
   * Views arrive by position: labelGroup first, then the six LinearLayouts, then the eight
   * TextViews. Swapping two same-typed arguments compiles but binds the wrong view.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentSaleReportFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelGroup labelGroup, LinearLayout llCustomer,
      LinearLayout llDepartment, LinearLayout llEType, LinearLayout llKType,
      LinearLayout llOrderType, LinearLayout llShowModel, TextView okTv, TextView resetTv,
      TextView tvCustomerName, TextView tvDepartmentName, TextView tvETypeName,
      TextView tvKTypeName, TextView tvOrderTypeName, TextView tvShowModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelGroup = labelGroup;
    this.llCustomer = llCustomer;
    this.llDepartment = llDepartment;
    this.llEType = llEType;
    this.llKType = llKType;
    this.llOrderType = llOrderType;
    this.llShowModel = llShowModel;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvCustomerName = tvCustomerName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvETypeName = tvETypeName;
    this.tvKTypeName = tvKTypeName;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvShowModel = tvShowModel;
  }

  @NonNull
  public static FragmentSaleReportFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root only lends its layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the binding machinery, so the result is this
    // layout's concrete binding with all fields set.
    return ViewDataBinding.<FragmentSaleReportFilterSideBinding>inflateInternal(inflater, R.layout.fragment_sale_report_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleReportFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent layout parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSaleReportFilterSideBinding>inflateInternal(inflater, R.layout.fragment_sale_report_filter_side, null, false, component);
  }

  public static FragmentSaleReportFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleReportFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_sale_report_filter_side, because the base class
    // resolves the binding by this layout id and the cast assumes that type.
    return (FragmentSaleReportFilterSideBinding)bind(component, view, R.layout.fragment_sale_report_filter_side);
  }
}
