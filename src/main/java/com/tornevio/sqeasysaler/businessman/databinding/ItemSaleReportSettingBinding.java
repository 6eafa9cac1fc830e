/*
 * Holds the two views of the item_sale_report_setting layout, a SwitchCompat and a TextView, and
 * offers static ways to obtain a binding for that layout. Inflation is delegated to
 * ViewDataBinding.inflateInternal, and attaching to an existing view is delegated to
 * ViewDataBinding.bind, both keyed by R.layout.item_sale_report_setting. The short overloads look
 * up DataBindingUtil.getDefaultComponent() and forward it to the deprecated Object-typed ones, so
 * every path reaches the same two library calls.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public abstract class ItemSaleReportSettingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; callers read and change the switch state through this handle.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvName;

  protected ItemSaleReportSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchButton, TextView tvName) {
    // The local field count passed here tells the superclass how many observable fields subclasses
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSaleReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's concrete class is picked by the library from the layout id, not from this
    // class.
    return ViewDataBinding.<ItemSaleReportSettingBinding>inflateInternal(inflater, R.layout.item_sale_report_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so params declared on the layout's root element are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly: the tree is built standalone and never attached.
    return ViewDataBinding.<ItemSaleReportSettingBinding>inflateInternal(inflater, R.layout.item_sale_report_setting, null, false, component);
  }

  public static ItemSaleReportSettingBinding bind(@NonNull View view) {
    // Binds a view that already came from item_sale_report_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSaleReportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class; that mapping is what makes this cast
    // valid.
    return (ItemSaleReportSettingBinding)bind(component, view, R.layout.item_sale_report_setting);
  }
}
