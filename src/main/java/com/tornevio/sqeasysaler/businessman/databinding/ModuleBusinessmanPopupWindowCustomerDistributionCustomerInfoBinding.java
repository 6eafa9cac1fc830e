/*
 * Presents eight views of one layout, one navigation image and seven text views, through typed
 * fields so callers avoid id lookups. Two entry routes exist: inflate builds the layout anew,
 * while bind attaches to a view already built from it; both reach ViewDataBinding with this
 * layout's id. Overloads missing a component insert DataBindingUtil.getDefaultComponent() before
 * delegating. As the class is abstract, every instance handed back belongs to a concrete subclass
 * that fills the eight fields through the constructor.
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
 * module_businessman_popup_window_customer_distribution_customer_info. The constructor fills the
 * fields once.
 */
public abstract class ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvAccumulatedArrears;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastCreateOrderTotalAmount;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final TextView tvTel;

  /**
   * Seven consecutive parameters after ivNavigation are TextViews, so any reordering compiles
   * cleanly but puts, for example, the address view in the distance field.
   */
  protected ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNavigation,
      TextView tvAccumulatedArrears, TextView tvAddress, TextView tvCustomerName,
      TextView tvDistance, TextView tvLastCreateOrderTotalAmount, TextView tvLastVisit,
      TextView tvTel) {
    // Called first, as Java demands; the binding component, root view and local field count pass
    // to ViewDataBinding unaltered.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.tvAccumulatedArrears = tvAccumulatedArrears;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvLastCreateOrderTotalAmount = tvLastCreateOrderTotalAmount;
    this.tvLastVisit = tvLastVisit;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; the parent and attach flag reach the four-argument form as
    // received.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null the new view takes its layout parameters from root, and with attachToRoot
    // true it also becomes a child of root, following LayoutInflater.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_customer_distribution_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument form, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent layout parameters and no container; the
    // caller adds the root view where it belongs.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_customer_distribution_customer_info, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding bind(@NonNull View view) {
    // Supplies the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_popup_window_customer_distribution_customer_info, because the result is cast to this type.
    return (ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding)bind(component, view, R.layout.module_businessman_popup_window_customer_distribution_customer_info);
  }
}
