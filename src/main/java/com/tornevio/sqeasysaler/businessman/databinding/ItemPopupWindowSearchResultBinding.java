/*
 * Wraps the item_popup_window_search_result layout, whose only exposed view is tvSearchName. The
 * inflate overloads create the view from the layout id. The bind overloads attach to an existing
 * one. The overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated overloads.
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

public abstract class ItemPopupWindowSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchName;

  /**
   * Stores the single text view passed in by the concrete subclass; the super call keeps the root
   * view and the local field count.
   */
  protected ItemPopupWindowSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchName = tvSearchName;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflater also adds the view to
   * root.
   */
  @NonNull
  public static ItemPopupWindowSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only link between this class and its XML, and bind repeats the
    // same id.
    return ViewDataBinding.<ItemPopupWindowSearchResultBinding>inflateInternal(inflater, R.layout.item_popup_window_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped and the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowSearchResultBinding>inflateInternal(inflater, R.layout.item_popup_window_search_result, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowSearchResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_popup_window_search_result, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class assumes the view came from this layout.
    return (ItemPopupWindowSearchResultBinding)bind(component, view, R.layout.item_popup_window_search_result);
  }
}
