/*
 * Binding for the popupwindow_order_detail_more layout, which exposes no view fields, so the only
 * view reachable through it is the root via getRoot(). The inflate overloads create a new tree and
 * the bind overloads wrap an existing one; both pass through ViewDataBinding, which builds the
 * concrete subclass. Callers needing child views must look them up from the root themselves.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupwindowOrderDetailMoreBinding extends ViewDataBinding {
  protected PopupwindowOrderDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no views, because the layout gives none of them a binding field; the subclass passes 0
    // for the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupwindowOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must attach the
    // tree.
    return ViewDataBinding.<PopupwindowOrderDetailMoreBinding>inflateInternal(inflater, R.layout.popupwindow_order_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means XML layout params on the root are not resolved against any container.
    return ViewDataBinding.<PopupwindowOrderDetailMoreBinding>inflateInternal(inflater, R.layout.popupwindow_order_detail_more, null, false, component);
  }

  public static PopupwindowOrderDetailMoreBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowOrderDetailMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of popupwindow_order_detail_more.
    return (PopupwindowOrderDetailMoreBinding)bind(component, view, R.layout.popupwindow_order_detail_more);
  }
}
