/*
 * Declares the abstract binding for the visit plan select dialog layout and exposes its
 * RecyclerView as recycler. Callers get an instance by inflating
 * R.layout.view_visit_plan_select_dialog or by binding a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that do the work.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ViewVisitPlanSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ViewVisitPlanSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the mapped view. Nothing here sets an adapter or a layout manager on it.
    this.recycler = recycler;
  }

  @NonNull
  public static ViewVisitPlanSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitPlanSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged and casts the result to this binding type.
    return (ViewVisitPlanSelectDialogBinding)ViewDataBinding.<ViewVisitPlanSelectDialogBinding>inflateInternal(inflater, R.layout.view_visit_plan_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitPlanSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitPlanSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root into a dialog
    // or a parent view.
    return (ViewVisitPlanSelectDialogBinding)ViewDataBinding.<ViewVisitPlanSelectDialogBinding>inflateInternal(inflater, R.layout.view_visit_plan_select_dialog, null, false, component);
  }

  @NonNull
  public static ViewVisitPlanSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitPlanSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view using this layout id.
    return (ViewVisitPlanSelectDialogBinding)bind(component, view, R.layout.view_visit_plan_select_dialog);
  }
}
