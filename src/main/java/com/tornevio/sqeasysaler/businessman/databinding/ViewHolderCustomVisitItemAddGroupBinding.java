/*
 * Exposes the single TextView tvAdd from the view_holder_custom_visit_item_add_group layout. A new
 * tree comes from inflate and an existing one from bind. Both routes go through ViewDataBinding,
 * which builds the concrete subclass; its constructor passes the found TextView up into this
 * class's final field.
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

public abstract class ViewHolderCustomVisitItemAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  /**
   * Called by the concrete subclass with the TextView it already found; _localFieldCount tells the
   * base class how many observables to track.
   */
  protected ViewHolderCustomVisitItemAddGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ViewHolderCustomVisitItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCustomVisitItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows the usual call passes the parent with attachToRoot false, so the row gets the
    // parent's layout params but is not added to the parent.
    return ViewDataBinding.<ViewHolderCustomVisitItemAddGroupBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's XML layout params are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCustomVisitItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached tree must be attached by the caller, for example by returning it from a view
    // holder.
    return ViewDataBinding.<ViewHolderCustomVisitItemAddGroupBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_add_group, null, false, component);
  }

  public static ViewHolderCustomVisitItemAddGroupBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemAddGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of view_holder_custom_visit_item_add_group.
    return (ViewHolderCustomVisitItemAddGroupBinding)bind(component, view, R.layout.view_holder_custom_visit_item_add_group);
  }
}
