/*
 * Keeps typed references to the ten views of the item_wait_inspection layout and produces them
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding call that receives
 * R.layout.item_wait_inspection. The overloads without a component fill in DataBindingUtil's
 * default component first. The view fields are final and set only in the constructor, so a
 * subclass must hand over every view, non-null as annotated, when it constructs the binding.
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
import com.noober.background.view.BLTextView;

public abstract class ItemWaitInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  /**
   * Typed as BLTextView rather than TextView, so callers reach that class's own API without a
   * cast.
   */
  @NonNull
  public final BLTextView tvStatus;

  protected ItemWaitInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, LinearLayout lyLabel, TextView tvBillCode, TextView tvCustomerName,
      TextView tvDepot, TextView tvDispatcher, TextView tvLabelExchange, TextView tvLabelQuit,
      TextView tvLabelSell, BLTextView tvStatus) {
    // The base class must be set up with the component, the root and the observable-field count
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.lyLabel = lyLabel;
    this.tvBillCode = tvBillCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDepot = tvDepot;
    this.tvDispatcher = tvDispatcher;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a null root means it is
    // attached nowhere.
    return ViewDataBinding.<ItemWaitInspectionBinding>inflateInternal(inflater, R.layout.item_wait_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view hierarchy is detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemWaitInspectionBinding>inflateInternal(inflater, R.layout.item_wait_inspection, null, false, component);
  }

  public static ItemWaitInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_wait_inspection, because the base bind
    // resolves the binding by that layout id.
    return (ItemWaitInspectionBinding)bind(component, view, R.layout.item_wait_inspection);
  }
}
