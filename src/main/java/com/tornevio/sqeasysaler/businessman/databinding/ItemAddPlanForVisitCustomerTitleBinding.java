/*
 * Provides a ViewDataBinding for the item_add_plan_for_visit_customer_title layout, exposing its
 * one TextView as tvTitle. A binding comes from inflating the layout through an inflate method or
 * from bind on an existing tree. The overloads without a component fetch the default component and
 * hand it to the deprecated overloads that take it as Object.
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

public abstract class ItemAddPlanForVisitCustomerTitleBinding extends ViewDataBinding {
  /**
   * The only view field; it is final and non-null and is set once in the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  protected ItemAddPlanForVisitCustomerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    // ViewDataBinding receives the root view and the count of observed local fields before tvTitle
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddPlanForVisitCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddPlanForVisitCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemAddPlanForVisitCustomerTitleBinding>inflateInternal(inflater, R.layout.item_add_plan_for_visit_customer_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPlanForVisitCustomerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddPlanForVisitCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<ItemAddPlanForVisitCustomerTitleBinding>inflateInternal(inflater, R.layout.item_add_plan_for_visit_customer_title, null, false, component);
  }

  public static ItemAddPlanForVisitCustomerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAddPlanForVisitCustomerTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_plan_for_visit_customer_title.
    return (ItemAddPlanForVisitCustomerTitleBinding)bind(component, view, R.layout.item_add_plan_for_visit_customer_title);
  }
}
