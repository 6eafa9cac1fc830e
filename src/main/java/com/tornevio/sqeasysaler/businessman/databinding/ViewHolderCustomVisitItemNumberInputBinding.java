/*
 * Ties the view_holder_custom_visit_item_number_input layout to typed references for an EditText
 * and a TextView. Instances come only through the static inflate and bind methods. These hand the
 * fixed layout id to inflateInternal or the inherited bind and get back the concrete subclass that
 * fills both final fields.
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

public abstract class ViewHolderCustomVisitItemNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are handed in by the concrete subclass and stored once. The binding never swaps
   * them, so a holder keeps pointing at the same views for its lifetime.
   */
  protected ViewHolderCustomVisitItemNumberInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set later through
    // DataBindingUtil.setDefaultComponent is still picked up by new inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemNumberInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemNumberInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a free-standing view; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ViewHolderCustomVisitItemNumberInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_number_input, null, false, component);
  }

  public static ViewHolderCustomVisitItemNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemNumberInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderCustomVisitItemNumberInputBinding)bind(component, view, R.layout.view_holder_custom_visit_item_number_input);
  }
}
