/*
 * Holds a check icon, a product name and a unit name for the
 * item_popup_window_fuzzy_search_select_inspection_product layout, exposed as final non-null
 * fields. The inflate overloads make a new view tree from that layout. The bind overloads wrap an
 * existing one. Both routes end in ViewDataBinding, which returns an instance of this abstract
 * type. The field set matches ItemPopupWindowSelectInspectionProductBinding, but the layout id is
 * different, so the two bindings cannot be used in place of each other.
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

public abstract class ItemPopupWindowFuzzySearchSelectInspectionProductBinding extends ViewDataBinding {
  /**
   * ivCheck, tvProductName and tvUnitName share their names with the other inspection-product
   * binding, yet they refer to views of this layout only.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Stores the three views the subclass found. Because the fields are final, a new binding is
   * needed for every newly inflated row.
   */
  protected ItemPopupWindowFuzzySearchSelectInspectionProductBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivCheck, TextView tvProductName,
      TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvProductName = tvProductName;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot true
   * also adds the view to root.
   */
  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates this layout id and returns the
    // typed binding.
    return ViewDataBinding.<ItemPopupWindowFuzzySearchSelectInspectionProductBinding>inflateInternal(inflater, R.layout.item_popup_window_fuzzy_search_select_inspection_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root element's layout_ attributes from XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowFuzzySearchSelectInspectionProductBinding>inflateInternal(inflater, R.layout.item_popup_window_fuzzy_search_select_inspection_product, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this same layout; the cast below assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowFuzzySearchSelectInspectionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the layout id is fixed here, passing a view from the non-fuzzy inspection layout
    // does not yield this binding.
    return (ItemPopupWindowFuzzySearchSelectInspectionProductBinding)bind(component, view, R.layout.item_popup_window_fuzzy_search_select_inspection_product);
  }
}
