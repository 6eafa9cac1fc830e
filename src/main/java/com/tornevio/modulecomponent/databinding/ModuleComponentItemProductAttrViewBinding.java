/*
 * Provides the attribute name and value text views of a product attribute row. It also offers
 * static ways to create the binding from the row layout. The plain inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * the module_component_item_product_attr_view layout id to ViewDataBinding. The concrete subclass
 * supplies both views through the protected constructor, and this class only stores them.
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
 * A product attribute: name and value.
 */
public abstract class ModuleComponentItemProductAttrViewBinding extends ViewDataBinding {
  /**
   * Final reference into the inflated row. It is never reassigned after construction.
   */
  @NonNull
  public final TextView tvAttrName;

  @NonNull
  public final TextView tvAttrValue;

  /**
   * Name comes before value in the parameters. The subclass's slot indexes 1 and 2 follow that
   * order.
   */
  protected ModuleComponentItemProductAttrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvAttrName,
      TextView tvAttrValue) {
    // The base class receives the root view and the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttrName = tvAttrName;
    this.tvAttrValue = tvAttrValue;
  }

  @NonNull
  public static ModuleComponentItemProductAttrViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root and attachToRoot mean what they mean for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemProductAttrViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is the binding for the row's root, even when that root has been attached to root.
    return ViewDataBinding.<ModuleComponentItemProductAttrViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_attr_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemProductAttrViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemProductAttrViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row must be added to a container by the caller.
    return ViewDataBinding.<ModuleComponentItemProductAttrViewBinding>inflateInternal(inflater, R.layout.module_component_item_product_attr_view, null, false, component);
  }

  public static ModuleComponentItemProductAttrViewBinding bind(@NonNull View view) {
    // Use this for a row view that already exists instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemProductAttrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to construct. The cast assumes view came from
    // this layout.
    return (ModuleComponentItemProductAttrViewBinding)bind(component, view, R.layout.module_component_item_product_attr_view);
  }
}
