/*
 * Gives typed access to every view in the popup_window_set_freight_settlement layout, so callers
 * never search the tree by id. The static inflate overloads build a fresh view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each path ends in
 * ViewDataBinding, which creates the concrete subclass, and that subclass passes the found views
 * into the protected constructor. Each view is stored once in a final field and is never
 * reassigned, so the references stay valid for the life of the binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowSetFreightSettlementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGotoSelectFreightAccount;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llFreightAccount;

  @NonNull
  public final LinearLayout llFreightSettlement;

  @NonNull
  public final BLRadioButton rbCreditedToSuppliersPayable;

  @NonNull
  public final BLRadioButton rbToThirdParties;

  /**
   * Declared as LinearLayout, so RadioGroup methods such as getCheckedRadioButtonId are not
   * reachable through this field without a cast.
   */
  @NonNull
  public final LinearLayout rgFreightSettlementMethod;

  @NonNull
  public final TextView tvFreightAccountName;

  @NonNull
  public final BLTextView tvFreightSettlementSure;

  /**
   * Called only by the concrete subclass, which has already located every view; the arguments must
   * arrive in exactly this order, because views of the same type (the three ImageViews, for
   * example) could be swapped without a compile error.
   */
  protected PopupWindowSetFreightSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivGotoSelectFreightAccount,
      ImageView ivQuestion, LinearLayout llFreightAccount, LinearLayout llFreightSettlement,
      BLRadioButton rbCreditedToSuppliersPayable, BLRadioButton rbToThirdParties,
      LinearLayout rgFreightSettlementMethod, TextView tvFreightAccountName,
      BLTextView tvFreightSettlementSure) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGotoSelectFreightAccount = ivGotoSelectFreightAccount;
    this.ivQuestion = ivQuestion;
    this.llFreightAccount = llFreightAccount;
    this.llFreightSettlement = llFreightSettlement;
    this.rbCreditedToSuppliersPayable = rbCreditedToSuppliersPayable;
    this.rbToThirdParties = rbToThirdParties;
    this.rgFreightSettlementMethod = rgFreightSettlementMethod;
    this.tvFreightAccountName = tvFreightAccountName;
    this.tvFreightSettlementSure = tvFreightSettlementSure;
  }

  @NonNull
  public static PopupWindowSetFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSetFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params for the top-level view.
    return ViewDataBinding.<PopupWindowSetFreightSettlementBinding>inflateInternal(inflater, R.layout.popup_window_set_freight_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSetFreightSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so XML layout params on the top view
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSetFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the new tree detached; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PopupWindowSetFreightSettlementBinding>inflateInternal(inflater, R.layout.popup_window_set_freight_settlement, null, false, component);
  }

  public static PopupWindowSetFreightSettlementBinding bind(@NonNull View view) {
    // Use this when the view already came from this layout, for example one inflated by another
    // helper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowSetFreightSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view is the root of this same layout, since the base class picks the
    // binding class from the layout id and the view's tag.
    return (PopupWindowSetFreightSettlementBinding)bind(component, view, R.layout.popup_window_set_freight_settlement);
  }
}
