/*
 * Gives typed access to the views of the item_popup_window_select_company layout: a selection icon
 * and a company-name text view. A binding comes either from inflate, which builds a new tree from
 * the layout, or from bind, which wraps an existing tree. Each overload without a component
 * argument uses DataBindingUtil's default component and forwards to its deprecated overload.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemPopupWindowSelectCompanyBinding extends ViewDataBinding {
  /**
   * Exposed only as an ImageView, so the code that uses this binding chooses how the selected
   * state is shown.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvPopupWindowCompanyName;

  /**
   * The subclass passes the two views it located; the final fields keep the binding tied to that
   * one tree.
   */
  protected ItemPopupWindowSelectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, TextView tvPopupWindowCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvPopupWindowCompanyName = tvPopupWindowCompanyName;
  }

  /**
   * Forwards with the default component; pass false for attachToRoot when the container adds the
   * view itself.
   */
  @NonNull
  public static ItemPopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout id and returns the typed binding.
    return ViewDataBinding.<ItemPopupWindowSelectCompanyBinding>inflateInternal(inflater, R.layout.item_popup_window_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the XML layout_ values unresolved, so the caller must set
    // layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowSelectCompanyBinding>inflateInternal(inflater, R.layout.item_popup_window_select_company, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowSelectCompanyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from item_popup_window_select_company.
    return (ItemPopupWindowSelectCompanyBinding)bind(component, view, R.layout.item_popup_window_select_company);
  }
}
