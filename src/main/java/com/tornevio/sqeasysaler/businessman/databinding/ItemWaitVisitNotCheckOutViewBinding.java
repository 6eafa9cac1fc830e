/*
 * Holds the two image views and one text view of item_wait_visit_not_check_out_view as final
 * fields, filled by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.item_wait_visit_not_check_out_view. Overloads without a component use DataBindingUtil's
 * default.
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

public abstract class ItemWaitVisitNotCheckOutViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivVisiting;

  @NonNull
  public final TextView tvNotCheckOutCutomer;

  protected ItemWaitVisitNotCheckOutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoto, ImageView ivVisiting, TextView tvNotCheckOutCutomer) {
    // The base class is set up before the three views are stored; after that the fields never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoto = ivGoto;
    this.ivVisiting = ivVisiting;
    this.tvNotCheckOutCutomer = tvNotCheckOutCutomer;
  }

  @NonNull
  public static ItemWaitVisitNotCheckOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVisitNotCheckOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when it is true and root is non-null.
    return ViewDataBinding.<ItemWaitVisitNotCheckOutViewBinding>inflateInternal(inflater, R.layout.item_wait_visit_not_check_out_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitVisitNotCheckOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitVisitNotCheckOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemWaitVisitNotCheckOutViewBinding>inflateInternal(inflater, R.layout.item_wait_visit_not_check_out_view, null, false, component);
  }

  public static ItemWaitVisitNotCheckOutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitVisitNotCheckOutViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view was inflated from item_wait_visit_not_check_out_view, since the result is cast
    // to this type.
    return (ItemWaitVisitNotCheckOutViewBinding)bind(component, view, R.layout.item_wait_visit_not_check_out_view);
  }
}
