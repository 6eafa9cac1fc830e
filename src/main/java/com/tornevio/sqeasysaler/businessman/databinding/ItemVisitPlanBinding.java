/*
 * Gives typed access to the item_visit_plan layout, which holds five TextViews and one plain View,
 * all in final fields. The protected constructor assigns them once. Instances are produced by the
 * static inflate overloads, which build the layout, and by bind, which wraps a root that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads give R.layout.item_visit_plan to ViewDataBinding to create
 * the binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemVisitPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvVisitName;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitedCount;

  @NonNull
  public final TextView tvWaitVisitCount;

  /**
   * The field is named view and has type View, the same as the parameter of the bind overloads.
   * Inside those static methods the name means the parameter, not this field.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the five text views and the plain view in parameter order, after the superclass has
   * recorded the component, root and local field count.
   */
  protected ItemVisitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlanCount, TextView tvVisitName, TextView tvVisitTime, TextView tvVisitedCount,
      TextView tvWaitVisitCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanCount = tvPlanCount;
    this.tvVisitName = tvVisitName;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitedCount = tvVisitedCount;
    this.tvWaitVisitCount = tvWaitVisitCount;
    this.view = view;
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout parameters to the inflated
   * view.
   */
  @NonNull
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanBinding>inflateInternal(inflater, R.layout.item_visit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view has no parent-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanBinding>inflateInternal(inflater, R.layout.item_visit_plan, null, false, component);
  }

  public static ItemVisitPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a root of the item_visit_plan layout. The cast narrows the general binding to
   * this type.
   */
  @Deprecated
  public static ItemVisitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitPlanBinding)bind(component, view, R.layout.item_visit_plan);
  }
}
