/*
 * Gives typed access to the tvNumber text view of a number keyboard key. It also offers the static
 * factory methods that produce the binding. The plain inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads that take it
 * explicitly. Those overloads in turn call ViewDataBinding's inflateInternal or bind with the
 * module_component_item_number_keyboard_view layout id. The base ViewDataBinding owns the root
 * view, and this class adds only the one field.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A key of the number keyboard.
 */
public abstract class ModuleComponentItemNumberKeyboardViewBinding extends ViewDataBinding {
  /**
   * A reference to a view inside the inflated tree. The constructor assigns it and it never
   * changes afterwards.
   */
  @NonNull
  public final TextView tvNumber;

  protected ModuleComponentItemNumberKeyboardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvNumber) {
    // The base constructor records the root and the observable field count before the subclass
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ModuleComponentItemNumberKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form for callers that do not supply their own binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemNumberKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given inflater and returns the binding built
    // for its root. With attachToRoot false, root is used only as the parent context.
    return ViewDataBinding.<ModuleComponentItemNumberKeyboardViewBinding>inflateInternal(inflater, R.layout.module_component_item_number_keyboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemNumberKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which fixes the parent to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemNumberKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ModuleComponentItemNumberKeyboardViewBinding>inflateInternal(inflater, R.layout.module_component_item_number_keyboard_view, null, false, component);
  }

  public static ModuleComponentItemNumberKeyboardViewBinding bind(@NonNull View view) {
    // Use this when a view of this layout already exists, for example one inflated elsewhere,
    // instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemNumberKeyboardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this type
    // for the layout id given.
    return (ModuleComponentItemNumberKeyboardViewBinding)bind(component, view, R.layout.module_component_item_number_keyboard_view);
  }
}
