/*
 * Exposes the three text views of the
 * module_businessman_popup_window_e_type_distribution_customer_info layout, which show a
 * customer's name, address and last visit. Callers obtain an instance from one of the static
 * inflate or bind methods. Every overload without a component argument supplies DataBindingUtil's
 * default component, and the layout ID is fixed inside each deprecated overload. ViewDataBinding
 * then creates the concrete subclass, which passes the three resolved TextViews to the protected
 * constructor. Callers set the texts directly on the fields, because the binding declares no
 * variables.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract; the object returned by inflate or bind is always a subclass built by the data binding
 * runtime for this layout.
 */
public abstract class ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLastVisit;

  protected ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvAddress, TextView tvCustomerName,
      TextView tvLastVisit) {
    // The base constructor records the component and root view before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvLastVisit = tvLastVisit;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that needs no component; otherwise it behaves the same as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root to build the layout
    // params.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_e_type_distribution_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_e_type_distribution_customer_info, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the customer-info layout.
    return (ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding)bind(component, view, R.layout.module_businessman_popup_window_e_type_distribution_customer_info);
  }
}
