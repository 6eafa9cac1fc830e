/*
 * Binds the item_select_simple_department row layout, exposing a check image and a department name
 * label as final fields. Inflation and binding both pass that layout id to ViewDataBinding.
 * Inflation creates the view tree, while binding attaches to one that already exists. The
 * overloads without a component argument supply DataBindingUtil's default component, so the
 * deprecated overloads do the actual work.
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

public abstract class ItemSelectSimpleDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemDepartmentName;

  /**
   * The subclass passes in the views it located. They are assigned once here and, being final, are
   * never replaced afterwards.
   */
  protected ItemSelectSimpleDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvItemDepartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvItemDepartmentName = tvItemDepartmentName;
  }

  @NonNull
  public static ItemSelectSimpleDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. attachToRoot decides whether the new row becomes a
    // child of root or is only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSimpleDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSimpleDepartmentBinding>inflateInternal(inflater, R.layout.item_select_simple_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSimpleDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSimpleDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With neither a parent nor attaching, the row has no container to resolve its layout_
    // attributes against until one adopts it.
    return ViewDataBinding.<ItemSelectSimpleDepartmentBinding>inflateInternal(inflater, R.layout.item_select_simple_department, null, false, component);
  }

  @NonNull
  public static ItemSelectSimpleDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectSimpleDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Forwards to ViewDataBinding's bind with item_select_simple_department and casts the result
    // to the department type.
    return (ItemSelectSimpleDepartmentBinding)bind(component, view, R.layout.item_select_simple_department);
  }
}
