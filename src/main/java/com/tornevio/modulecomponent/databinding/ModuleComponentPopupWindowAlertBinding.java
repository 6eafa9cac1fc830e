/*
 * Holds typed references to the five views of the alert popup layout, three of them BLTextView,
 * and provides static factories that inflate that layout or wrap an existing view of it. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take it as an Object. Those overloads pass
 * R.layout.module_component_popup_window_alert to ViewDataBinding. All fields are final and set
 * only by the constructor.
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
import com.noober.background.view.BLTextView;

/**
 * Abstract, so a subclass resolves the views from the inflated layout and passes them to the
 * protected constructor.
 */
public abstract class ModuleComponentPopupWindowAlertBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvSure1;

  @NonNull
  public final BLTextView tvSure2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are assigned field by field, so a subclass must pass tvCancel, tvContent, tvSure1,
   * tvSure2 and tvTitle in that order.
   */
  protected ModuleComponentPopupWindowAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvCancel, TextView tvContent, BLTextView tvSure1,
      BLTextView tvSure2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure1 = tvSure1;
    this.tvSure2 = tvSure2;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static ModuleComponentPopupWindowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a parent, unlike the one-argument inflate path below, which passes null and false
    // instead.
    return ViewDataBinding.<ModuleComponentPopupWindowAlertBinding>inflateInternal(inflater, R.layout.module_component_popup_window_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentPopupWindowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowAlertBinding>inflateInternal(inflater, R.layout.module_component_popup_window_alert, null, false, component);
  }

  /**
   * Binds to a view already inflated from the alert layout instead of inflating a new one.
   */
  public static ModuleComponentPopupWindowAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleComponentPopupWindowAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentPopupWindowAlertBinding)bind(component, view, R.layout.module_component_popup_window_alert);
  }
}
