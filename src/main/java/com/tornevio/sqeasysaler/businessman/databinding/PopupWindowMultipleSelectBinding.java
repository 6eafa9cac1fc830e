/*
 * Holds final references to four views of the popup_window_multiple_select layout: a recycler
 * view, two text views and a plain View named v. The static inflate methods create a new tree and
 * bind wraps an existing root view. Each overload forwards to ViewDataBinding with this layout id,
 * and those without a component argument use DataBindingUtil's default component. A subclass fills
 * the fields once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed only as View, so callers needing a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View v;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the four
   * views arrive already found in the tree.
   */
  protected PopupWindowMultipleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMultiple, TextView tvCancel, TextView tvSure, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMultiple = rvMultiple;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.v = v;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupWindowMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowMultipleSelectBinding>inflateInternal(inflater, R.layout.popup_window_multiple_select, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the root's layout parameters stay unresolved
   * until the caller places the view.
   */
  @NonNull
  public static PopupWindowMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowMultipleSelectBinding>inflateInternal(inflater, R.layout.popup_window_multiple_select, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_multiple_select, since that
   * layout id drives the lookup.
   */
  public static PopupWindowMultipleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowMultipleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowMultipleSelectBinding)bind(component, view, R.layout.popup_window_multiple_select);
  }
}
