/*
 * Holds typed references to the ten views of layout module_component_pupop_window_range_calendar:
 * a CalendarView, five BLRadioButtons, a RadioGroup and three TextViews. It also offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLRadioButton;

public abstract class ModuleComponentPupopWindowRangeCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BLRadioButton rbAllDays;

  @NonNull
  public final BLRadioButton rbRecentSevenDays;

  @NonNull
  public final BLRadioButton rbRecentThirtyDays;

  @NonNull
  public final BLRadioButton rbToday;

  @NonNull
  public final BLRadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYearAndMonth;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass reorders its
   * mapped array to match. Each view is stored once in a final field, so a binding's references
   * never change after construction.
   */
  protected ModuleComponentPupopWindowRangeCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, BLRadioButton rbAllDays,
      BLRadioButton rbRecentSevenDays, BLRadioButton rbRecentThirtyDays, BLRadioButton rbToday,
      BLRadioButton rbYesterday, RadioGroup rgType, TextView tvCancel, TextView tvSure,
      TextView tvYearAndMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.rbAllDays = rbAllDays;
    this.rbRecentSevenDays = rbRecentSevenDays;
    this.rbRecentThirtyDays = rbRecentThirtyDays;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgType = rgType;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is added
   * to root; when it is false, a non-null root only supplies layout params.
   */
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id straight to inflateInternal; component goes through as given, and null is
   * accepted.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPupopWindowRangeCalendarBinding>inflateInternal(inflater, R.layout.module_component_pupop_window_range_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPupopWindowRangeCalendarBinding>inflateInternal(inflater, R.layout.module_component_pupop_window_range_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentPupopWindowRangeCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast holds only for a
    // view inflated from this same layout.
    return (ModuleComponentPupopWindowRangeCalendarBinding)bind(component, view, R.layout.module_component_pupop_window_range_calendar);
  }
}
