/*
 * Binds the item_select_supplier row layout, exposing a check image and a supplier name label. The
 * inflate overloads produce a new row from that layout through ViewDataBinding.inflateInternal.
 * The bind overloads attach to an existing view of the same layout. Overloads that lack a
 * component parameter add DataBindingUtil's default component and call the deprecated versions.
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

public abstract class ItemSelectSupplierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Takes the already-resolved check image and name label and keeps them in final fields for
   * direct access.
   */
  protected ItemSelectSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSupplierName = tvSupplierName;
  }

  @NonNull
  public static ItemSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. A true attachToRoot adds the row to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSupplierBinding>inflateInternal(inflater, R.layout.item_select_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater ignores the row's layout_ attributes, so they only apply once
    // a container adds the row.
    return ViewDataBinding.<ItemSelectSupplierBinding>inflateInternal(inflater, R.layout.item_select_supplier, null, false, component);
  }

  @NonNull
  public static ItemSelectSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through ViewDataBinding with item_select_supplier, and the result is cast to
    // the supplier type.
    return (ItemSelectSupplierBinding)bind(component, view, R.layout.item_select_supplier);
  }
}
