/*
 * Declares the view handles for item_select_customer_to_wait_visit: a check ImageView, the
 * RelativeLayout rvRoot, three TextViews and a plain View vMask. The class is abstract;
 * ItemSelectCustomerToWaitVisitBindingImpl in this package extends it and fills the fields from
 * its array of found views. Callers reach an instance through the inflate and bind overloads,
 * where the component-free versions add DataBindingUtil's default component before calling the
 * deprecated versions that pass the layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSelectCustomerToWaitVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rvRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility on it.
   */
  @NonNull
  public final View vMask;

  /**
   * The Impl subclass feeds these parameters from its bindings array by index: ivCheck from slot
   * 2, rvRoot from 1, tvAddress from 5, tvCustomerName from 3, tvDistance from 4 and vMask from 6.
   * Reordering parameters here means reordering the casts there.
   */
  protected ItemSelectCustomerToWaitVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, RelativeLayout rvRoot, TextView tvAddress,
      TextView tvCustomerName, TextView tvDistance, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rvRoot = rvRoot;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCustomerToWaitVisitBinding>inflateInternal(inflater, R.layout.item_select_customer_to_wait_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCustomerToWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCustomerToWaitVisitBinding>inflateInternal(inflater, R.layout.item_select_customer_to_wait_visit, null, false, component);
  }

  public static ItemSelectCustomerToWaitVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCustomerToWaitVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectCustomerToWaitVisitBinding)bind(component, view, R.layout.item_select_customer_to_wait_visit);
  }
}
