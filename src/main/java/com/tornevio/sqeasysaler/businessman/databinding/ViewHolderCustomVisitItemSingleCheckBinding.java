/*
 * Ties the view_holder_custom_visit_item_single_check layout to typed references for one image
 * view and two text views. All six static methods delegate to inflateInternal or the inherited
 * bind with that single layout id. The concrete subclass returned sets the three final fields in
 * its constructor, and callers read ivArrowRight, tvCheckStr and tvTitle directly.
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

public abstract class ViewHolderCustomVisitItemSingleCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvCheckStr;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters must match the order the concrete subclass passes them.
   * tvCheckStr and tvTitle share the TextView type, so a mix-up would swap them silently instead
   * of failing to compile.
   */
  protected ViewHolderCustomVisitItemSingleCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, TextView tvCheckStr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvCheckStr = tvCheckStr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemSingleCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once, but the binding still
    // refers to the item's own root view, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemSingleCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemSingleCheckBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_single_check, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemSingleCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemSingleCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemSingleCheckBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_single_check, null, false, component);
  }

  public static ViewHolderCustomVisitItemSingleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemSingleCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects an already inflated root of this layout. The cast holds only when data binding
    // maps that layout id to this class.
    return (ViewHolderCustomVisitItemSingleCheckBinding)bind(component, view, R.layout.view_holder_custom_visit_item_single_check);
  }
}
