/*
 * Holds the views of the month-page layout and supplies the static ways to get a binding for it.
 * The inflate overloads build the view tree from the layout resource and return its binding. The
 * bind overloads attach a binding to a tree that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, so both routes end
 * in ViewDataBinding.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A month page of the range calendar: the grid of its days.
 */
public abstract class ModuleComponentAppointCalendarviewItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same RecyclerView for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView appointCalendarViewItemRv;

  /**
   * Subclasses call this with views they have already found, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ModuleComponentAppointCalendarviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView appointCalendarViewItemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointCalendarViewItemRv = appointCalendarViewItemRv;
  }

  @NonNull
  public static ModuleComponentAppointCalendarviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentAppointCalendarviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters to the tree's top view.
    return ViewDataBinding.<ModuleComponentAppointCalendarviewItemBinding>inflateInternal(inflater, R.layout.module_component_appoint_calendarview_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentAppointCalendarviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentAppointCalendarviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is left unattached and gets no parent layout parameters;
    // the caller must add it to a container.
    return ViewDataBinding.<ModuleComponentAppointCalendarviewItemBinding>inflateInternal(inflater, R.layout.module_component_appoint_calendarview_item, null, false, component);
  }

  public static ModuleComponentAppointCalendarviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentAppointCalendarviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id over view, and the cast narrows the general
    // result to this type.
    return (ModuleComponentAppointCalendarviewItemBinding)bind(component, view, R.layout.module_component_appoint_calendarview_item);
  }
}
