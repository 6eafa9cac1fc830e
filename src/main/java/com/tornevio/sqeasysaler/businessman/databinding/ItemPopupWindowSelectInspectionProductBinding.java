/*
 * Exposes a check icon, a product name and a unit name from the
 * item_popup_window_select_inspection_product layout. The fields are the same as in the
 * fuzzy-search inspection binding, but this class is tied to its own layout id. The inflate
 * overloads create a new tree. The bind overloads wrap an existing one. Each component-free
 * overload looks up DataBindingUtil's default component and delegates to a deprecated overload.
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

public abstract class ItemPopupWindowSelectInspectionProductBinding extends ViewDataBinding {
  /**
   * ivCheck belongs to this layout's tree; the icon with the same name in the fuzzy-search binding
   * is a separate view.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Assigns the three views once; a new inflation needs a new binding instance.
   */
  protected ItemPopupWindowSelectInspectionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvProductName, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvProductName = tvProductName;
    this.tvUnitName = tvUnitName;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This layout id keeps the class separate from the fuzzy-search variant, so changes to one XML
    // do not touch the other binding.
    return ViewDataBinding.<ItemPopupWindowSelectInspectionProductBinding>inflateInternal(inflater, R.layout.item_popup_window_select_inspection_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout_ attributes are ignored, because no parent is
    // given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowSelectInspectionProductBinding>inflateInternal(inflater, R.layout.item_popup_window_select_inspection_product, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowSelectInspectionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_popup_window_select_inspection_product.
    return (ItemPopupWindowSelectInspectionProductBinding)bind(component, view, R.layout.item_popup_window_select_inspection_product);
  }
}
