/*
 * Abstract data-binding base for the fragment_account_reconciliation_filter_side layout. It
 * exposes fifteen views as final fields: two image views, three layout containers, a
 * ConstraintLayout, seven text views and two plain View fields. Static factories either inflate
 * that layout or bind an already inflated tree. All of them reach ViewDataBinding with this one
 * layout id, which yields the concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAccountReconciliationFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightByOrderTaker;

  @NonNull
  public final LinearLayout llSelectCustomer;

  /**
   * Typed as RelativeLayout whatever its name suggests. The subclass casts slot 4 to
   * RelativeLayout, so the layout element with this id must be a RelativeLayout, or construction
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final RelativeLayout rlOrderTaker;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvOrderTaker;

  @NonNull
  public final TextView tvOrderTakerName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed only as View, so view2 and view3 give callers no widget-specific methods.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow alphabetical field order (clBt, ivRight, ivRightByOrderTaker and on to
   * view3), not the order in the layout. The subclass maps its bindings array slots into this
   * order, so adding a view means updating this signature and the subclass call together.
   */
  protected FragmentAccountReconciliationFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, ImageView ivRight, ImageView ivRightByOrderTaker,
      LinearLayout llSelectCustomer, RelativeLayout llStatus, RelativeLayout rlOrderTaker,
      TextView tvClientName, TextView tvOrderTaker, TextView tvOrderTakerName, TextView tvReset,
      TextView tvStatus, TextView tvStatusName, TextView tvSure, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.ivRight = ivRight;
    this.ivRightByOrderTaker = ivRightByOrderTaker;
    this.llSelectCustomer = llSelectCustomer;
    this.llStatus = llStatus;
    this.rlOrderTaker = rlOrderTaker;
    this.tvClientName = tvClientName;
    this.tvOrderTaker = tvOrderTaker;
    this.tvOrderTakerName = tvOrderTakerName;
    this.tvReset = tvReset;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvSure = tvSure;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentAccountReconciliationFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_account_reconciliation_filter_side and returns the binding that
    // the layout id resolves to.
    return ViewDataBinding.<FragmentAccountReconciliationFilterSideBinding>inflateInternal(inflater, R.layout.fragment_account_reconciliation_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountReconciliationFilterSideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentAccountReconciliationFilterSideBinding>inflateInternal(inflater, R.layout.fragment_account_reconciliation_filter_side, null, false, component);
  }

  @NonNull
  public static FragmentAccountReconciliationFilterSideBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_account_reconciliation_filter_side.
    return (FragmentAccountReconciliationFilterSideBinding)bind(component, view, R.layout.fragment_account_reconciliation_filter_side);
  }
}
