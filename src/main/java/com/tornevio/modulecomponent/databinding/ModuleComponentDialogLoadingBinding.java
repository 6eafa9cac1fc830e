/*
 * Types the loading dialog's layout as a binding with public fields for the box and the
 * ProgressBar, plus the static factories that build it. inflate creates the tree from the layout
 * resource, and bind attaches to one already inflated. Calls without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which reach ViewDataBinding.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The loading dialog: a spinner and its text in a box.
 */
public abstract class ModuleComponentDialogLoadingBinding extends ViewDataBinding {
  /**
   * The LinearLayout box, distinct from the root LinearLayout that the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout loadingViewBox;

  @NonNull
  public final ProgressBar slvLoadingView;

  /**
   * Views are stored in parameter order; a subclass must give the box first and the ProgressBar
   * second.
   */
  protected ModuleComponentDialogLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout loadingViewBox,
      ProgressBar slvLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingViewBox = loadingViewBox;
    this.slvLoadingView = slvLoadingView;
  }

  @NonNull
  public static ModuleComponentDialogLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentDialogLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true places the dialog content inside root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ModuleComponentDialogLoadingBinding>inflateInternal(inflater, R.layout.module_component_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentDialogLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentDialogLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the content is inflated detached, for a caller to place, for example
    // as a dialog's content view.
    return ViewDataBinding.<ModuleComponentDialogLoadingBinding>inflateInternal(inflater, R.layout.module_component_dialog_loading, null, false, component);
  }

  public static ModuleComponentDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentDialogLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id, builds it over view and casts the result here.
    return (ModuleComponentDialogLoadingBinding)bind(component, view, R.layout.module_component_dialog_loading);
  }
}
