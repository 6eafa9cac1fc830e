/*
 * Binds the item_multiple_select layout and exposes its BLCheckBox and the TextView next to it as
 * typed fields. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing view with bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed overloads.
 * Those overloads hand R.layout.item_multiple_select to ViewDataBinding, which builds the concrete
 * binding and fills checkView and tvCheckName.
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
import com.noober.background.view.BLCheckBox;

public abstract class ItemMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final BLCheckBox checkView;

  @NonNull
  public final TextView tvCheckName;

  protected ItemMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLCheckBox checkView, TextView tvCheckName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.tvCheckName = tvCheckName;
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R.layout.item_multiple_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent. The caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R.layout.item_multiple_select, null, false, component);
  }

  public static ItemMultipleSelectBinding bind(@NonNull View view) {
    // Binding an existing view inflates nothing new. checkView and tvCheckName then refer to
    // children of the view passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from, or the binding
    // returned will not be of this type.
    return (ItemMultipleSelectBinding)bind(component, view, R.layout.item_multiple_select);
  }
}
