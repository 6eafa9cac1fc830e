/*
 * Gives typed access to the eleven views of the calendar layout, which include a RecyclerView, a
 * week header row, two image views and several text views. Each reference is final and is set once
 * by the protected constructor from views the concrete subclass supplies. Instances come only from
 * the static inflate and bind methods. Overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand this layout's resource id to
 * ViewDataBinding.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ModuleComponentAppointCalendarviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarRv;
  @NonNull
  public final android.widget.TextView calendarTitle;
  @NonNull
  public final android.widget.LinearLayout calendarWeekHeader;
  @NonNull
  public final android.widget.TextView tvLastMonth;
  @NonNull
  public final android.widget.ImageView tvLastMonthBt;
  @NonNull
  public final android.widget.TextView tvMonth;
  @NonNull
  public final android.widget.ImageView tvNextMonthBt;
  @NonNull
  public final android.widget.TextView tvRecent;
  @NonNull
  public final android.widget.TextView tvToday;
  @NonNull
  public final android.widget.TextView tvWeek;
  @NonNull
  public final android.widget.TextView tvYesterday;
  /**
   * The subclass must pass views in this parameter order, which follows the field order. The local
   * field count reaches the base class before any view is assigned.
   */
  protected ModuleComponentAppointCalendarviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView calendarRv,
      android.widget.TextView calendarTitle, android.widget.LinearLayout calendarWeekHeader,
      android.widget.TextView tvLastMonth, android.widget.ImageView tvLastMonthBt,
      android.widget.TextView tvMonth, android.widget.ImageView tvNextMonthBt,
      android.widget.TextView tvRecent, android.widget.TextView tvToday,
      android.widget.TextView tvWeek, android.widget.TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRv = calendarRv;
    this.calendarTitle = calendarTitle;
    this.calendarWeekHeader = calendarWeekHeader;
    this.tvLastMonth = tvLastMonth;
    this.tvLastMonthBt = tvLastMonthBt;
    this.tvMonth = tvMonth;
    this.tvNextMonthBt = tvNextMonthBt;
    this.tvRecent = tvRecent;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYesterday = tvYesterday;
  }
  @NonNull
  public static ModuleComponentAppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout
    // parameters, and a null root supplies none.
    return androidx.databinding.ViewDataBinding.inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_appoint_calendarview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentAppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload, which inflates without
    // any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and without
    // parent layout parameters.
    return androidx.databinding.ViewDataBinding.<ModuleComponentAppointCalendarviewBinding>inflateInternal(
              inflater, com.tornevio.modulecomponent.R.layout.module_component_appoint_calendarview, null, false, component);
  }

  @NonNull
  public static ModuleComponentAppointCalendarviewBinding bind(@NonNull View view) {
    // Uses the same default component that the non-deprecated inflate overloads use.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleComponentAppointCalendarviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this calendar layout resource.
    return (ModuleComponentAppointCalendarviewBinding)bind(component, view, com.tornevio.modulecomponent.R.layout.module_component_appoint_calendarview);
  }
}
