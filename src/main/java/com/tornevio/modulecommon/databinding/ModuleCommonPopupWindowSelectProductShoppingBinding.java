/*
 * Gives typed access to the views of the select-product popup layout through six final fields, set
 * once by the protected constructor from views the concrete subclass has already located.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads hand this layout's resource id to ViewDataBinding's inflateInternal or bind.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ModuleCommonPopupWindowSelectProductShoppingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.tornevio.modulecomponent.widget.EmptyContentView emptyContent;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final com.noober.background.view.BLRelativeLayout rlContent;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;
  @NonNull
  public final android.widget.TextView tvContinueAdd;
  @NonNull
  public final android.widget.TextView tvOk;
  /**
   * Takes the located views and the count of observed local fields, which the base class needs
   * before the views are stored. Since the fields are final, each reference is fixed for the life
   * of the binding.
   */
  protected ModuleCommonPopupWindowSelectProductShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.tornevio.modulecomponent.widget.EmptyContentView emptyContent,
      android.widget.LinearLayout llBottom, com.noober.background.view.BLRelativeLayout rlContent,
      androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvContinueAdd,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContent = emptyContent;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.rv = rv;
    this.tvContinueAdd = tvContinueAdd;
    this.tvOk = tvOk;
  }
  @NonNull
  public static ModuleCommonPopupWindowSelectProductShoppingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleCommonPopupWindowSelectProductShoppingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(
              inflater, com.tornevio.modulecommon.R.layout.module_common_popup_window_select_product_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonPopupWindowSelectProductShoppingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleCommonPopupWindowSelectProductShoppingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root view stays detached and gets no layout parameters
    // from a parent.
    return androidx.databinding.ViewDataBinding.<ModuleCommonPopupWindowSelectProductShoppingBinding>inflateInternal(
              inflater, com.tornevio.modulecommon.R.layout.module_common_popup_window_select_product_shopping, null, false, component);
  }

  @NonNull
  public static ModuleCommonPopupWindowSelectProductShoppingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleCommonPopupWindowSelectProductShoppingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same popup layout resource.
    return (ModuleCommonPopupWindowSelectProductShoppingBinding)bind(component, view, com.tornevio.modulecommon.R.layout.module_common_popup_window_select_product_shopping);
  }
}
