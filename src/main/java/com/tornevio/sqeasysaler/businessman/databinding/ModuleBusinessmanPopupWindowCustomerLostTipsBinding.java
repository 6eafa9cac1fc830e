/*
 * Binds one layout's check box, list and three text views to typed fields, produced either by
 * inflating the layout or by binding an existing view of it. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and pass it on, so inflate and bind each end in a single
 * ViewDataBinding call with this layout's id. The class being abstract, any returned binding is a
 * concrete subclass instance whose constructor sets all five fields.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_popup_window_customer_lost_tips. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanPopupWindowCustomerLostTipsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckNoMoreReminderToday;

  @NonNull
  public final RecyclerView rvCustomerLoses;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLostDescribe;

  @NonNull
  public final TextView tvViewMore;

  /**
   * tvDialogTitle, tvLostDescribe and tvViewMore are all TextViews, so the compiler cannot catch
   * them passed in the wrong order.
   */
  protected ModuleBusinessmanPopupWindowCustomerLostTipsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox ckNoMoreReminderToday,
      RecyclerView rvCustomerLoses, TextView tvDialogTitle, TextView tvLostDescribe,
      TextView tvViewMore) {
    // The base constructor receives component, root and count unchanged and must run before the
    // field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckNoMoreReminderToday = ckNoMoreReminderToday;
    this.rvCustomerLoses = rvCustomerLoses;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLostDescribe = tvLostDescribe;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in; nothing else changes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, a given root provides layout parameters and, when attachToRoot is
    // true, also receives the inflated view as a child.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowCustomerLostTipsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_customer_lost_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument form and thus to a parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the view is neither attached nor given parent layout parameters, so the
    // caller must insert the root view into a container.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowCustomerLostTipsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_customer_lost_tips, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding bind(@NonNull View view) {
    // Defaults the component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowCustomerLostTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_popup_window_customer_lost_tips, because the result is cast to this type.
    return (ModuleBusinessmanPopupWindowCustomerLostTipsBinding)bind(component, view, R.layout.module_businessman_popup_window_customer_lost_tips);
  }
}
