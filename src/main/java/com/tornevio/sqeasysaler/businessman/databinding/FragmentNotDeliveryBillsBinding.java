/*
 * Declares typed references to the views of the fragment_not_delivery_bills layout, plus the
 * static factories that produce a binding for it. Callers either inflate the layout through one of
 * the inflate overloads or wrap an existing view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass
 * supplies the views through the protected constructor. The non-deprecated overloads differ from
 * the deprecated ones only in passing DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNotDeliveryBillsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and each is assigned once in the constructor
   * from the subclass's casts.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLLinearLayout lyCall;

  @NonNull
  public final BLLinearLayout lyNavigate;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryManName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores each view unchanged. The parameter order must match the argument order the subclass
   * passes, because several parameters share a type: six TextViews, two RelativeLayouts, two
   * BLLinearLayouts and two plain Views. A swap there would still compile but would bind the wrong
   * view.
   */
  protected FragmentNotDeliveryBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, BLLinearLayout lyCall, BLLinearLayout lyNavigate,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rlBottom,
      RelativeLayout rvContent, TextView tvAddress, TextView tvAddressName, TextView tvBalance,
      TextView tvCustomerName, TextView tvDeliveryMan, TextView tvDeliveryManName, View view1,
      View view2) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.lyCall = lyCall;
    this.lyNavigate = lyNavigate;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvContent = rvContent;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBalance = tvBalance;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryManName = tvDeliveryManName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentNotDeliveryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotDeliveryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater. The
    // explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentNotDeliveryBillsBinding>inflateInternal(inflater, R.layout.fragment_not_delivery_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotDeliveryBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotDeliveryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no parent layout params until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentNotDeliveryBillsBinding>inflateInternal(inflater, R.layout.fragment_not_delivery_bills, null, false, component);
  }

  public static FragmentNotDeliveryBillsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotDeliveryBillsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_not_delivery_bills, since the framework
    // picks the binding class from that layout id.
    return (FragmentNotDeliveryBillsBinding)bind(component, view, R.layout.fragment_not_delivery_bills);
  }
}
