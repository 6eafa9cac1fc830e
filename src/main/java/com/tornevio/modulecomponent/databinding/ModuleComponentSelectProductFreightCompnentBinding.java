/*
 * Exposes the frame and text view of the freight layout as the final fields flFreight and
 * tvFreight, each set once through the protected constructor. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps a view already inflated from
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so each path uses R.layout.module_component_select_product_freight_compnent.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The freight row of the product editor.
 */
public abstract class ModuleComponentSelectProductFreightCompnentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFreight;

  @NonNull
  public final TextView tvFreight;

  /**
   * The argument order must match the concrete subclass call: the frame first, then the text view.
   */
  protected ModuleComponentSelectProductFreightCompnentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout flFreight,
      TextView tvFreight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFreight = flFreight;
    this.tvFreight = tvFreight;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the returned root is still
   * unattached.
   */
  @NonNull
  public static ModuleComponentSelectProductFreightCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductFreightCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductFreightCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_freight_compnent, root, attachToRoot, component);
  }

  /**
   * This overload passes a null parent, so the new root has no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ModuleComponentSelectProductFreightCompnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentSelectProductFreightCompnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSelectProductFreightCompnentBinding>inflateInternal(inflater, R.layout.module_component_select_product_freight_compnent, null, false, component);
  }

  /**
   * Use this on a view already inflated from the freight layout; the result is cast to this type.
   */
  public static ModuleComponentSelectProductFreightCompnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentSelectProductFreightCompnentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentSelectProductFreightCompnentBinding)bind(component, view, R.layout.module_component_select_product_freight_compnent);
  }
}
