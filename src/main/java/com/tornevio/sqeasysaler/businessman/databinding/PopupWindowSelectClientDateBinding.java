/*
 * Exposes the RecyclerView of the client-date selection popup as a typed field. Static factories
 * either inflate R.layout.popup_window_select_client_date or bind a view already inflated from it.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated versions, which hand the layout id to the ViewDataBinding helpers.
 * Those helpers return the concrete subclass, which passes the list through the protected
 * constructor.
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

public abstract class PopupWindowSelectClientDateBinding extends ViewDataBinding {
  protected PopupWindowSelectClientDateBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @Nullable RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @Nullable
  public final RecyclerView recycler;

  @NonNull
  public static PopupWindowSelectClientDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectClientDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<PopupWindowSelectClientDateBinding>inflateInternal(inflater, R.layout.popup_window_select_client_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSelectClientDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectClientDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<PopupWindowSelectClientDateBinding>inflateInternal(inflater, R.layout.popup_window_select_client_date, null, false, component);
  }

  @NonNull
  public static PopupWindowSelectClientDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectClientDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for an inflated view; the cast assumes it matches this layout.
    return (PopupWindowSelectClientDateBinding)bind(component, view, R.layout.popup_window_select_client_date);
  }
}
