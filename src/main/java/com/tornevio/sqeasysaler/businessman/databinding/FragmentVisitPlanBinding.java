/*
 * Holds typed references to the thirteen views of the fragment_visit_plan layout, among them a
 * DatePickView, a BLConstraintLayout, an EmptySwipeRecyclerView and a SmartRefreshLayout. The
 * inflate forms read the layout through the data-binding runtime, and bind wraps an inflated tree.
 * Either way a concrete subclass passes each view to the protected constructor, which stores it in
 * a final field. Overloads without a component argument use DataBindingUtil's default component,
 * which may be null.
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
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.select.DatePickView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVisitPlanBinding extends ViewDataBinding {

  /**
   * A BLConstraintLayout from the com.noober.background library rather than a plain
   * ConstraintLayout, so the layout must use that class at this id.
   */
  @NonNull
  public final BLConstraintLayout cl;

  /**
   * Declared as DatePickView, so the layout must use that widget at this id, or binding fails with
   * a ClassCastException.
   */
  @NonNull
  public final DatePickView dcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseType;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout lyChangeType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvVisitPlan;

  @NonNull
  public final TextView tvAddNewVisitPlan;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlanTypeAndCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Subclasses pass the thirteen views in exactly this order, so reordering parameters means
   * changing the subclass call too. _localFieldCount sizes the base class's table of watched
   * observables.
   */
  protected FragmentVisitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout cl, DatePickView dcv, ImageView ivBack, ImageView ivChooseType,
      ImageView ivToday, LinearLayout lyChangeType, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rvVisitPlan, TextView tvAddNewVisitPlan, TextView tvMonth,
      TextView tvPlanTypeAndCount, TextView tvTitle, TextView tvVisitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dcv = dcv;
    this.ivBack = ivBack;
    this.ivChooseType = ivChooseType;
    this.ivToday = ivToday;
    this.lyChangeType = lyChangeType;
    this.refreshLayout = refreshLayout;
    this.rvVisitPlan = rvVisitPlan;
    this.tvAddNewVisitPlan = tvAddNewVisitPlan;
    this.tvMonth = tvMonth;
    this.tvPlanTypeAndCount = tvPlanTypeAndCount;
    this.tvTitle = tvTitle;
    this.tvVisitTime = tvVisitTime;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitPlanBinding>inflateInternal(inflater, R.layout.fragment_visit_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitPlanBinding>inflateInternal(inflater, R.layout.fragment_visit_plan, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_visit_plan.
   */
  public static FragmentVisitPlanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentVisitPlanBinding)bind(component, view, R.layout.fragment_visit_plan);
  }
}
