/*
 * Gives typed access to the item_by_visit_plan_more layout. The inflate overloads create a new
 * view tree and the bind overloads wrap an existing one. Each overload ends in the library's
 * inflateInternal or bind call, with this layout's id and a binding component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemByVisitPlanMoreBinding extends ViewDataBinding {
  /**
   * The count is the number of observable fields a subclass watches. Subclasses supply it together
   * with the root view.
   */
  protected ItemByVisitPlanMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemByVisitPlanMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default and passes it to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemByVisitPlanMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemByVisitPlanMoreBinding>inflateInternal(inflater, R.layout.item_by_visit_plan_more, root, attachToRoot, component);
  }

  public static ItemByVisitPlanMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemByVisitPlanMoreBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemByVisitPlanMoreBinding>inflateInternal(inflater, R.layout.item_by_visit_plan_more, null, false, component);
  }

  public static ItemByVisitPlanMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemByVisitPlanMoreBinding bind(View view, Object component) {
    // The cast relies on view being the root of this same layout.
    return (ItemByVisitPlanMoreBinding)bind(component, view, R.layout.item_by_visit_plan_more);
  }
}
