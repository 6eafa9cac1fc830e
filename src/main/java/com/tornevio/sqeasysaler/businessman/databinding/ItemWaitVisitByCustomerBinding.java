/*
 * Gives typed access to the ten views of item_wait_visit_by_customer, created by inflating that
 * layout or by wrapping a view already inflated from it. Both paths reach ViewDataBinding with
 * R.layout.item_wait_visit_by_customer. Overloads that omit the component fill in
 * DataBindingUtil's default. The constructor stores the views into final fields after the base
 * class is initialized, so they stay the same for the binding's lifetime.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemWaitVisitByCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lyCustomer;

  /**
   * Typed RelativeLayout, so callers use RelativeLayout and ViewGroup methods on it directly.
   */
  @NonNull
  public final RelativeLayout rvRoot;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Declared BLTextView, so that class's own API is usable here without casting.
   */
  @NonNull
  public final BLTextView tvMark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * A plain View field; only View methods apply without a cast.
   */
  @NonNull
  public final View vMask;

  protected ItemWaitVisitByCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, LinearLayout lyCustomer, RelativeLayout rvRoot,
      TextView tvCustomerAddress, TextView tvCustomerName, TextView tvDistance, BLTextView tvMark,
      TextView tvStatus, TextView tvType, View vMask) {
    // Base initialization comes first; the final view fields are assigned afterwards, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.lyCustomer = lyCustomer;
    this.rvRoot = rvRoot;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvMark = tvMark;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemWaitVisitByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVisitByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<ItemWaitVisitByCustomerBinding>inflateInternal(inflater, R.layout.item_wait_visit_by_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitVisitByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVisitByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.<ItemWaitVisitByCustomerBinding>inflateInternal(inflater, R.layout.item_wait_visit_by_customer, null, false, component);
  }

  public static ItemWaitVisitByCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitVisitByCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_wait_visit_by_customer, the layout id handed to the
    // base bind.
    return (ItemWaitVisitByCustomerBinding)bind(component, view, R.layout.item_wait_visit_by_customer);
  }
}
