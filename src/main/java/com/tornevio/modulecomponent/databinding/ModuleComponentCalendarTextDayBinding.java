/*
 * Holds the two views of one day cell and supplies the static factories that yield its binding.
 * inflate creates the cell's view tree from its layout resource, and bind wraps a tree that
 * already exists. Every overload lacking a component argument hands DataBindingUtil's default
 * component to the deprecated overload beside it, so a single path builds each binding.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * One day cell of the range calendar.
 */
public abstract class ModuleComponentCalendarTextDayBinding extends ViewDataBinding {
  /**
   * The RelativeLayout that wraps the day's text, fixed for the binding's life.
   */
  @NonNull
  public final RelativeLayout calendarDayRl;

  @NonNull
  public final TextView calendarDayTv;

  /**
   * Parameter order matters: the subclass passes the RelativeLayout before the TextView, and the
   * two are stored as given.
   */
  protected ModuleComponentCalendarTextDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout calendarDayRl,
      TextView calendarDayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayRl = calendarDayRl;
    this.calendarDayTv = calendarDayTv;
  }

  @NonNull
  public static ModuleComponentCalendarTextDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentCalendarTextDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the cell to root at once; false leaves it detached, with root only
    // shaping its layout parameters.
    return ViewDataBinding.<ModuleComponentCalendarTextDayBinding>inflateInternal(inflater, R.layout.module_component_calendar_text_day, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentCalendarTextDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentCalendarTextDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the cell's top view is inflated detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ModuleComponentCalendarTextDayBinding>inflateInternal(inflater, R.layout.module_component_calendar_text_day, null, false, component);
  }

  public static ModuleComponentCalendarTextDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentCalendarTextDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding class for this layout id, builds it over view and narrows it to this type.
    return (ModuleComponentCalendarTextDayBinding)bind(component, view, R.layout.module_component_calendar_text_day);
  }
}
