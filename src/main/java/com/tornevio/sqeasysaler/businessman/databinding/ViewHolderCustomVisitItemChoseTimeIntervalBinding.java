/*
 * Ties the view_holder_custom_visit_item_chose_time_interval layout to typed references for its
 * two image views and four text views, so callers can reach them without findViewById. Every
 * factory method ends in inflateInternal or the inherited bind with that one layout id, and the
 * concrete subclass that data binding returns sets the final fields once in its constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless one has been set.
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

public abstract class ViewHolderCustomVisitItemChoseTimeIntervalBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each stays tied to the view
   * in this inflated copy of the layout for the binding's whole life.
   */
  @NonNull
  public final ImageView ivBeginRight;

  @NonNull
  public final ImageView ivEndRight;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvStartTimeTile;

  /**
   * Protected, so only a subclass can create an instance; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected ViewHolderCustomVisitItemChoseTimeIntervalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBeginRight, ImageView ivEndRight,
      TextView tvBeginTime, TextView tvEndTime, TextView tvEndTimeTitle,
      TextView tvStartTimeTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeginRight = ivBeginRight;
    this.ivEndRight = ivEndRight;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvStartTimeTile = tvStartTimeTile;
  }

  /**
   * Pass the parent with attachToRoot false to apply the parent's layout params while leaving the
   * view detached. RecyclerView needs this because it attaches item views itself.
   */
  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemChoseTimeIntervalBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_chose_time_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemChoseTimeIntervalBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_chose_time_interval, null, false, component);
  }

  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemChoseTimeIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderCustomVisitItemChoseTimeIntervalBinding)bind(component, view, R.layout.view_holder_custom_visit_item_chose_time_interval);
  }
}
