/*
 * Declares the icon, name and count view fields of the home to-do item layout and the static ways
 * to get a binding. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.module_component_item_home_up_coming, using DataBindingUtil.getDefaultComponent() when
 * no component is passed. The bind overloads resolve an existing view against the same layout id.
 * A concrete subclass delivers the three views through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A to-do entry of the home page: icon, name and count.
 */
public abstract class ModuleComponentItemHomeUpComingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpComingQty;

  /**
   * After the base class records the root and the observed-field count, the three located views
   * are kept as final fields.
   */
  protected ModuleComponentItemHomeUpComingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvUpComingQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvUpComingQty = tvUpComingQty;
  }

  @NonNull
  public static ModuleComponentItemHomeUpComingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemHomeUpComingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the item to root; false only borrows root's layout params.
    return ViewDataBinding.<ModuleComponentItemHomeUpComingBinding>inflateInternal(inflater, R.layout.module_component_item_home_up_coming, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemHomeUpComingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemHomeUpComingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view.
    return ViewDataBinding.<ModuleComponentItemHomeUpComingBinding>inflateInternal(inflater, R.layout.module_component_item_home_up_coming, null, false, component);
  }

  public static ModuleComponentItemHomeUpComingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemHomeUpComingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this item layout and casts it.
    return (ModuleComponentItemHomeUpComingBinding)bind(component, view, R.layout.module_component_item_home_up_coming);
  }
}
