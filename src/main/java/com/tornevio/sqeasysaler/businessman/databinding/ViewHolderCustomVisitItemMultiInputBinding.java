/*
 * Ties the view_holder_custom_visit_item_multi_input layout to typed references for one BLEditText
 * and one text view. The four inflate overloads and two bind overloads all reduce to
 * inflateInternal or the inherited bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;

public abstract class ViewHolderCustomVisitItemMultiInputBinding extends ViewDataBinding {
  /**
   * Typed as BLEditText from the com.noober.background library rather than a plain EditText, so
   * code reading it sees that class's API.
   */
  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final TextView tvTitle;

  protected ViewHolderCustomVisitItemMultiInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemMultiInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. A non-null component supplies
   * binding adapters for this one inflation in place of the default.
   */
  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemMultiInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemMultiInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_multi_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemMultiInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemMultiInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemMultiInputBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_multi_input, null, false, component);
  }

  public static ViewHolderCustomVisitItemMultiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemMultiInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bound view has to be the root of this layout, or data binding has no matching binding to
    // return for the cast.
    return (ViewHolderCustomVisitItemMultiInputBinding)bind(component, view, R.layout.view_holder_custom_visit_item_multi_input);
  }
}
