/*
 * Binds the item_select_ptype_field_setting row layout, whose only view is a name label exposed as
 * tvName. The inflate overloads create the row through ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap an existing view from the same layout. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ItemSelectPtypeFieldSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the single label the subclass found in the inflated tree. The field is final, so it
   * cannot be reassigned after construction.
   */
  protected ItemSelectPtypeFieldSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing attachToRoot true makes root the parent of the
    // new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.item_select_ptype_field_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent, so its layout_ attributes stay unapplied until it is added
    // to a container.
    return ViewDataBinding.<ItemSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.item_select_ptype_field_setting, null, false, component);
  }

  @NonNull
  public static ItemSelectPtypeFieldSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectPtypeFieldSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for item_select_ptype_field_setting to the
    // field-setting type.
    return (ItemSelectPtypeFieldSettingBinding)bind(component, view, R.layout.item_select_ptype_field_setting);
  }
}
