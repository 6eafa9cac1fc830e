/*
 * Binds the item_select_unit row layout, whose only view is the tvUnit label. The inflate
 * overloads create the row through ViewDataBinding with that layout id. The bind overloads attach
 * to an existing view of the same layout. The component-free overloads pass DataBindingUtil's
 * default component to their deprecated counterparts.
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

public abstract class ItemSelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnit;

  /**
   * Keeps the one label found by the subclass in a final field, so it cannot be swapped after
   * construction.
   */
  protected ItemSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true makes root the parent of the inflated
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUnitBinding>inflateInternal(inflater, R.layout.item_select_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created with no parent, so its layout_ attributes wait until a container adds it.
    return ViewDataBinding.<ItemSelectUnitBinding>inflateInternal(inflater, R.layout.item_select_unit, null, false, component);
  }

  @NonNull
  public static ItemSelectUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind returns for item_select_unit to the unit type.
    return (ItemSelectUnitBinding)bind(component, view, R.layout.item_select_unit);
  }
}
