/*
 * Holds the remark text view of R.layout.module_component_select_product_remark_compnent as the
 * single final field tvRemark, which the protected constructor fills in. The static inflate
 * overloads create the tree, and the bind overloads wrap an existing one. Overloads without a
 * component argument insert DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The remark row of the product editor.
 */
public abstract class ModuleComponentSelectProductRemarkCompnentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemark;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. tvRemark is stored
   * without a null check.
   */
  protected ModuleComponentSelectProductRemarkCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and a null root supplies
   * none.
   */
  @NonNull
  public static ModuleComponentSelectProductRemarkCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductRemarkCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductRemarkCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_remark_compnent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ModuleComponentSelectProductRemarkCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductRemarkCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductRemarkCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_remark_compnent, null, false, component);
  }

  /**
   * The view passed in must be the root of a remark layout tree, because the result is cast to
   * this type.
   */
  public static ModuleComponentSelectProductRemarkCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductRemarkCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductRemarkCompnentBinding)bind(component, view, R.layout.module_component_select_product_remark_compnent);
  }
}
