/*
 * Ties the view_holder_custom_visit_item_single_input layout to typed references for an EditText
 * and a TextView. Its shape matches the number-input binding but uses its own layout id. Each
 * static inflate or bind call therefore works only with a view tree from
 * view_holder_custom_visit_item_single_input.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ViewHolderCustomVisitItemSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass; the superclass keeps _root as the view later returned by
   * getRoot().
   */
  protected ViewHolderCustomVisitItemSingleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemSingleInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, since the component-taking variant below is deprecated; this one
    // forwards DataBindingUtil.getDefaultComponent() to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemSingleInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemSingleInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_single_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemSingleInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemSingleInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no layout params until it is added to a container.
    return ViewDataBinding.<ViewHolderCustomVisitItemSingleInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_single_input, null, false, component);
  }

  public static ViewHolderCustomVisitItemSingleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemSingleInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout does not yield this type from data binding. Only roots of
    // view_holder_custom_visit_item_single_input belong here.
    return (ViewHolderCustomVisitItemSingleInputBinding)bind(component, view, R.layout.view_holder_custom_visit_item_single_input);
  }
}
