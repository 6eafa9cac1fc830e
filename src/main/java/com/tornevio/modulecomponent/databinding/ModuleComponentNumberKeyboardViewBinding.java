/*
 * Holds typed references to the eight views of the number keyboard layout and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which takes the component as an Object. That twin hands the layout id to ViewDataBinding,
 * which builds the binding instance. The view fields are final and set once by the constructor, so
 * one binding keeps pointing at the same views for its whole life.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;

/**
 * Instances come from the inflate and bind factories below, since the constructor is protected and
 * the class is abstract.
 */
public abstract class ModuleComponentNumberKeyboardViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 here. Views are
   * stored in the order given, so the argument order must match the subclass call.
   */
  protected ModuleComponentNumberKeyboardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvCancel, TextView tvClear,
      TextView tvComplete, TextView tvDelete, AppCompatTextView tvInput, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvInput = tvInput;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleComponentNumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentNumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentNumberKeyboardViewBinding>inflateInternal(inflater, R.layout.module_component_number_keyboard_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
   */
  @NonNull
  public static ModuleComponentNumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentNumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentNumberKeyboardViewBinding>inflateInternal(inflater, R.layout.module_component_number_keyboard_view, null, false, component);
  }

  /**
   * Wraps a view that was inflated from the number keyboard layout rather than inflating a new
   * one.
   */
  public static ModuleComponentNumberKeyboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleComponentNumberKeyboardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentNumberKeyboardViewBinding)bind(component, view, R.layout.module_component_number_keyboard_view);
  }
}
