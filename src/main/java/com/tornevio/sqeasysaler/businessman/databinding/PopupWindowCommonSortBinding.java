/*
 * Gives typed access to the one RecyclerView in the popup_window_common_sort layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component on to the deprecated overload that
 * takes one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowCommonSortBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor and final after that, so it keeps pointing at the
   * same list view for the binding's whole life.
   */
  @NonNull
  public final RecyclerView rv;

  protected PopupWindowCommonSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. A non-null root also supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<PopupWindowCommonSortBinding>inflateInternal(inflater, R.layout.popup_window_common_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<PopupWindowCommonSortBinding>inflateInternal(inflater, R.layout.popup_window_common_sort, null, false, component);
  }

  public static PopupWindowCommonSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCommonSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_window_common_sort. Binding a view from another
    // layout does not yield this type.
    return (PopupWindowCommonSortBinding)bind(component, view, R.layout.popup_window_common_sort);
  }
}
