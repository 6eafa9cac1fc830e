/*
 * Holds typed references to ten views of the slide layout: a RelativeLayout, two LinearLayouts, a
 * SwitchCompat, an ImageView, four TextViews and a plain View. It also provides static factories
 * that inflate R.layout.fragment_add_account_reconciliation_slide or bind to a view already
 * inflated from it. The layout's root view is not among the fields; the concrete subclass keeps it
 * privately. Each inflate overload ends in ViewDataBinding.inflateInternal, each bind overload
 * ends in ViewDataBinding.bind, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract, so instances come from the factories below; the protected constructor expects each
 * view already resolved.
 */
public abstract class FragmentAddAccountReconciliationSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RelativeLayout rlSelectBillType;

  /**
   * A SwitchCompat from AppCompat rather than the platform Switch.
   */
  @NonNull
  public final SwitchCompat swDisplay;

  @NonNull
  public final TextView tvBillTypeName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View vLine;

  /**
   * The views arrive sorted by field name after the three base arguments; a subclass has to pass
   * its mapped slots in this order.
   */
  protected FragmentAddAccountReconciliationSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, LinearLayout llReset, LinearLayout llSure,
      RelativeLayout rlSelectBillType, SwitchCompat swDisplay, TextView tvBillTypeName,
      TextView tvReset, TextView tvSure, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llReset = llReset;
    this.llSure = llSure;
    this.rlSelectBillType = rlSelectBillType;
    this.swDisplay = swDisplay;
    this.tvBillTypeName = tvBillTypeName;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentAddAccountReconciliationSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent for layout params, attaching only when attachToRoot is true, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAccountReconciliationSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this class.
    return ViewDataBinding.<FragmentAddAccountReconciliationSlideBinding>inflateInternal(inflater, R.layout.fragment_add_account_reconciliation_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAccountReconciliationSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountReconciliationSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned views get no parent layout params until added to a
    // container.
    return ViewDataBinding.<FragmentAddAccountReconciliationSlideBinding>inflateInternal(inflater, R.layout.fragment_add_account_reconciliation_slide, null, false, component);
  }

  public static FragmentAddAccountReconciliationSlideBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAddAccountReconciliationSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns to this type.
    return (FragmentAddAccountReconciliationSlideBinding)bind(component, view, R.layout.fragment_add_account_reconciliation_slide);
  }
}
