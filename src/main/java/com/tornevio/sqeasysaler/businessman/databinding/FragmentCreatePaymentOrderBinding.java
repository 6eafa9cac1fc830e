/*
 * Exposes the views of the payment-order creation layout as public final fields and offers static
 * factories that inflate that layout or attach to a root already inflated from it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil's default component. A
 * concrete subclass finds each view and passes it to the protected constructor, which only stores
 * it. Unlike the order bindings, the bills list here is a SwipeRecyclerView inside a layout that
 * also holds an AppBarLayout, and both the submit and select-arrears-bill controls are BLTextView.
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
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCreatePaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lvSelectPayer;

  @NonNull
  public final LinearLayout lvSelectSupplier;

  /**
   * Typed as AppBarLayout, so code treating nsView as a scroll container must cast accordingly.
   */
  @NonNull
  public final AppBarLayout nsView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SwipeRecyclerView rvBills;

  /**
   * Holds a ConstraintLayout, not a list view, despite the rv prefix.
   */
  @NonNull
  public final ConstraintLayout rvTitle;

  @NonNull
  public final TextView tvBeforeReceivable;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvPayerName;

  @NonNull
  public final BLTextView tvSelectArrearsBill;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalSettlement;

  @NonNull
  public final View view4;

  /**
   * Arguments are matched by position; swapping two of the same type, e.g. tvPayerName and
   * tvSupplierName, compiles but crosses the fields, so the subclass must keep this order.
   */
  protected FragmentCreatePaymentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lvSelectPayer,
      LinearLayout lvSelectSupplier, AppBarLayout nsView, RelativeLayout rlBottom,
      SwipeRecyclerView rvBills, ConstraintLayout rvTitle, TextView tvBeforeReceivable,
      TextView tvFragmentTitle, TextView tvPayer, TextView tvPayerName,
      BLTextView tvSelectArrearsBill, BLTextView tvSubmit, TextView tvSupplier,
      TextView tvSupplierName, TextView tvTotalSettlement, View view4) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lvSelectPayer = lvSelectPayer;
    this.lvSelectSupplier = lvSelectSupplier;
    this.nsView = nsView;
    this.rlBottom = rlBottom;
    this.rvBills = rvBills;
    this.rvTitle = rvTitle;
    this.tvBeforeReceivable = tvBeforeReceivable;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvPayer = tvPayer;
    this.tvPayerName = tvPayerName;
    this.tvSelectArrearsBill = tvSelectArrearsBill;
    this.tvSubmit = tvSubmit;
    this.tvSupplier = tvSupplier;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalSettlement = tvTotalSettlement;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_create_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params apply and the caller attaches the root
    // itself.
    return ViewDataBinding.<FragmentCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_create_payment_order, null, false, component);
  }

  public static FragmentCreatePaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePaymentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of the payment-order layout.
    return (FragmentCreatePaymentOrderBinding)bind(component, view, R.layout.fragment_create_payment_order);
  }
}
