/*
 * Gives typed access to the views of the item_home_drag_function layout: two image views, a
 * TextView and a BLTextView. The static factories either inflate the layout or wrap an existing
 * root view. Every path ends in ViewDataBinding, which finds the views and hands them to the
 * protected constructor in the order ivEdit, ivIcon, tvFunctionNAme, tvUpComingQty. The class is
 * abstract, so every object the factories return is a concrete subclass.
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
import com.noober.background.view.BLTextView;

public abstract class ItemHomeDragFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFunctionNAme;

  @NonNull
  public final BLTextView tvUpComingQty;

  protected ItemHomeDragFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, TextView tvFunctionNAme, BLTextView tvUpComingQty) {
    // ivEdit and ivIcon are both ImageView parameters. Swapping them would compile but bind each
    // field to the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvFunctionNAme = tvFunctionNAme;
    this.tvUpComingQty = tvUpComingQty;
  }

  @NonNull
  public static ItemHomeDragFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read again on every call. A component set later through
    // DataBindingUtil therefore reaches bindings inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeDragFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent yet.
    return ViewDataBinding.<ItemHomeDragFunctionBinding>inflateInternal(inflater, R.layout.item_home_drag_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDragFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeDragFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false. Nothing is attached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.<ItemHomeDragFunctionBinding>inflateInternal(inflater, R.layout.item_home_drag_function, null, false, component);
  }

  public static ItemHomeDragFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeDragFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found through the layout id item_home_drag_function. The cast is only valid
    // when view is that layout's root.
    return (ItemHomeDragFunctionBinding)bind(component, view, R.layout.item_home_drag_function);
  }
}
