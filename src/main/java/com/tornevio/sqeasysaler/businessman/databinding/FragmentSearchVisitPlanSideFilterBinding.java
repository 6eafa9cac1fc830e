/*
 * Wraps the views of the fragment_search_visit_plan_side_filter layout: a ConstraintLayout, a
 * LinearLayout row, and three TextViews, okTv, resetTv and tvDealWithName. It builds the binding
 * by inflating that layout or by binding a view tree already inflated from it. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * fragment_search_visit_plan_side_filter, and the overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentSearchVisitPlanSideFilterBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, assigned once from the views the subclass found in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvDealWithName;

  /**
   * The subclass must pass the five views in this order, after the component, the root and the
   * observable field count.
   */
  protected FragmentSearchVisitPlanSideFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LinearLayout lyDealWithName, TextView okTv,
      TextView resetTv, TextView tvDealWithName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.lyDealWithName = lyDealWithName;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvDealWithName = tvDealWithName;
  }

  @NonNull
  public static FragmentSearchVisitPlanSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_visit_plan_side_filter,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchVisitPlanSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through DataBindingUtil for this layout id, and the generic argument types
    // the returned binding.
    return ViewDataBinding.<FragmentSearchVisitPlanSideFilterBinding>inflateInternal(inflater, R.layout.fragment_search_visit_plan_side_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchVisitPlanSideFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller adds the root to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_visit_plan_side_filter,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchVisitPlanSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchVisitPlanSideFilterBinding>inflateInternal(inflater, R.layout.fragment_search_visit_plan_side_filter, null, false, component);
  }

  /**
   * For a tree already inflated, this binds with the default component.
   */
  public static FragmentSearchVisitPlanSideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchVisitPlanSideFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up or creates the binding for this layout id; the view must be that
    // layout's root for the cast to hold.
    return (FragmentSearchVisitPlanSideFilterBinding)bind(component, view, R.layout.fragment_search_visit_plan_side_filter);
  }
}
