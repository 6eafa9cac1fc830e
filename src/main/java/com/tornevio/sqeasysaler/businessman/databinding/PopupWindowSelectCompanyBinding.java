/*
 * Wraps the company-selection popup layout and exposes its RecyclerView rv. Instances come from
 * the static factories, which inflate R.layout.popup_window_select_company or bind a view already
 * inflated from it. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, and those call the ViewDataBinding helpers with the layout id.
 * The concrete subclass they return supplies rv through the protected constructor.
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

public abstract class PopupWindowSelectCompanyBinding extends ViewDataBinding {
  protected PopupWindowSelectCompanyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @Nullable
  public final RecyclerView rv;

  @NonNull
  public static PopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any globally registered adapters run.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PopupWindowSelectCompanyBinding>inflateInternal(inflater, R.layout.popup_window_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unparented view, so the caller must attach it before it can show.
    return ViewDataBinding.<PopupWindowSelectCompanyBinding>inflateInternal(inflater, R.layout.popup_window_select_company, null, false, component);
  }

  @NonNull
  public static PopupWindowSelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast relies on the view having been inflated from this layout.
    return (PopupWindowSelectCompanyBinding)bind(component, view, R.layout.popup_window_select_company);
  }
}
