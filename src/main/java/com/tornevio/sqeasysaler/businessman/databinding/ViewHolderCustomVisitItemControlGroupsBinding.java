/*
 * Ties the view_holder_custom_visit_item_control_groups layout to typed references for an image
 * view, a nested RecyclerView and a text view. Each inflate overload ends in inflateInternal with
 * that layout id and each bind overload ends in the inherited bind. Both return the concrete
 * subclass that sets the three final fields in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ViewHolderCustomVisitItemControlGroupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * This class sets no adapter on rv, so it shows no rows until the code holding the binding gives
   * it one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  protected ViewHolderCustomVisitItemControlGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemControlGroupsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemControlGroupsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemControlGroupsBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_control_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemControlGroupsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element. The container the view is later added to then decides its size settings.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemControlGroupsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemControlGroupsBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_control_groups, null, false, component);
  }

  public static ViewHolderCustomVisitItemControlGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemControlGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated view_holder_custom_visit_item_control_groups
    // layout. The cast relies on data binding returning this type for that layout id.
    return (ViewHolderCustomVisitItemControlGroupsBinding)bind(component, view, R.layout.view_holder_custom_visit_item_control_groups);
  }
}
