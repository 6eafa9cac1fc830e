/*
 * Provides final, non-null references to the seven views of the item_search_visit_plan layout (one
 * ImageView and six TextViews) plus the static factories that yield the binding. Inflate calls end
 * in ViewDataBinding.inflateInternal and bind calls end in ViewDataBinding.bind, each with
 * R.layout.item_search_visit_plan. The library's concrete subclass supplies the located views to
 * the protected constructor, which assigns the fields. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed variants.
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

@SuppressWarnings("unchecked")
public abstract class ItemSearchVisitPlanBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only by the constructor, so it cannot be
   * swapped for another view later.
   */
  @NonNull
  public final ImageView ivETypeHeader;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvVisitName;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Separate TextViews hold each count, so callers format and set each one on its own.
   */
  @NonNull
  public final TextView tvVisitedCount;

  @NonNull
  public final TextView tvWaitVisitCount;

  protected ItemSearchVisitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivETypeHeader, TextView tvETypeName, TextView tvPlanCount, TextView tvVisitName,
      TextView tvVisitTime, TextView tvVisitedCount, TextView tvWaitVisitCount) {
    // Runs the superclass setup with root and local field count before the seven assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivETypeHeader = ivETypeHeader;
    this.tvETypeName = tvETypeName;
    this.tvPlanCount = tvPlanCount;
    this.tvVisitName = tvVisitName;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitedCount = tvVisitedCount;
    this.tvWaitVisitCount = tvWaitVisitCount;
  }

  @NonNull
  public static ItemSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the new tree also becomes
    // root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which binding class is returned is decided by the library from
    // R.layout.item_search_visit_plan.
    return ViewDataBinding.<ItemSearchVisitPlanBinding>inflateInternal(inflater, R.layout.item_search_visit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit null and false mean the tree is built standalone and never attached.
    return ViewDataBinding.<ItemSearchVisitPlanBinding>inflateInternal(inflater, R.layout.item_search_visit_plan, null, false, component);
  }

  public static ItemSearchVisitPlanBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_search_visit_plan, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchVisitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library creates the binding registered for this layout id.
    return (ItemSearchVisitPlanBinding)bind(component, view, R.layout.item_search_visit_plan);
  }
}
