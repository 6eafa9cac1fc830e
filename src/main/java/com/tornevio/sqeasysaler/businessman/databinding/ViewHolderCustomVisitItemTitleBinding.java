/*
 * Ties the view_holder_custom_visit_item_title layout to a single typed TextView reference,
 * tvTitle. The static inflate and bind methods are the only way to obtain it. Each passes that
 * layout id to inflateInternal or the inherited bind and returns the concrete subclass that stores
 * the view.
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

public abstract class ViewHolderCustomVisitItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Views in the layout without a field here can be reached only through getRoot().
   */
  protected ViewHolderCustomVisitItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderCustomVisitItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument variant with the default component filled in. Pass the parent and
    // false to keep its layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemTitleBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCustomVisitItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCustomVisitItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCustomVisitItemTitleBinding>inflateInternal(inflater, R.layout.view_holder_custom_visit_item_title, null, false, component);
  }

  public static ViewHolderCustomVisitItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCustomVisitItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes data binding maps view_holder_custom_visit_item_title to this class.
    return (ViewHolderCustomVisitItemTitleBinding)bind(component, view, R.layout.view_holder_custom_visit_item_title);
  }
}
