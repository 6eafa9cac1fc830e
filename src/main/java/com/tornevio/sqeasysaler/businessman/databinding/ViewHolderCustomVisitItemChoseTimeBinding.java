/*
 * Exposes four views of the view_holder_custom_visit_item_chose_time layout: a title, a time text,
 * a trailing icon and the RelativeLayout that holds them. The inflate overloads build a new tree,
 * while the bind overloads wrap an existing one. Both paths go through ViewDataBinding, which
 * creates the concrete subclass and hands the views to the protected constructor, where each one
 * is kept in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ViewHolderCustomVisitItemChoseTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is fixed; tvTime and tvTitle share a type, so swapping them would compile
   * and then show text in the wrong view.
   */
  protected ViewHolderCustomVisitItemChoseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RelativeLayout rlTime, TextView tvTime,
      TextView tvTitle) {
    // The count of observable fields for the base class to track comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCustomVisitItemChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the row is added to
    // root at once.
    return ViewDataBinding.<ViewHolderCustomVisitItemChoseTimeBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_chose_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCustomVisitItemChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the row's XML layout params are not resolved against a container.
    return ViewDataBinding.<ViewHolderCustomVisitItemChoseTimeBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_chose_time, null, false, component);
  }

  public static ViewHolderCustomVisitItemChoseTimeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemChoseTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of view_holder_custom_visit_item_chose_time.
    return (ViewHolderCustomVisitItemChoseTimeBinding)bind(component, view, R.layout.view_holder_custom_visit_item_chose_time);
  }
}
