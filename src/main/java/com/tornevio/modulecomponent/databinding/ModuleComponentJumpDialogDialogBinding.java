/*
 * Gives typed access to the map app chooser dialog layout and its three text views: tvBaidu,
 * tvCancel and tvGaoDe. The public inflate methods delegate to deprecated overloads, which inflate
 * the layout resource through ViewDataBinding.inflateInternal. The bind methods wrap an existing
 * tree. The concrete subclass locates all three views and passes them to the protected constructor
 * in alphabetical field order.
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
 * The map app chooser: AMap, Baidu, cancel.
 */
public abstract class ModuleComponentJumpDialogDialogBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor.
   */
  @NonNull
  public final TextView tvBaidu;

  /**
   * Final and set only by the constructor.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Final and set only by the constructor.
   */
  @NonNull
  public final TextView tvGaoDe;

  /**
   * All three parameters are TextView, so the compiler will not catch a reordered call. The
   * subclass's slots 1 to 3 must line up with this order.
   */
  protected ModuleComponentJumpDialogDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvBaidu,
      TextView tvCancel,
      TextView tvGaoDe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaoDe = tvGaoDe;
  }

  /**
   * Uses the default component. With attachToRoot true, LayoutInflater needs a non-null root.
   */
  @NonNull
  public static ModuleComponentJumpDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentJumpDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentJumpDialogDialogBinding>inflateInternal(inflater, R.layout.module_component_jump_dialog_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated without layout params from one.
   */
  @NonNull
  public static ModuleComponentJumpDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentJumpDialogDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentJumpDialogDialogBinding>inflateInternal(inflater, R.layout.module_component_jump_dialog_dialog, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static ModuleComponentJumpDialogDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base class result to this binding type.
   */
  @Deprecated
  public static ModuleComponentJumpDialogDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentJumpDialogDialogBinding)bind(component, view, R.layout.module_component_jump_dialog_dialog);
  }
}
