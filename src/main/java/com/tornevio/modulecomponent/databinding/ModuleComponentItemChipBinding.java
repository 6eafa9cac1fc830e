/*
 * Declares the two view fields of the chip item layout and the static ways to inflate or bind it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.module_component_item_chip, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Both bind overloads look up the binding of an existing
 * view against that layout id. A concrete subclass hands over the container and the text view
 * through the protected constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * One chip: its text in a rounded box.
 */
public abstract class ModuleComponentItemChipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * The base constructor records the root and the observed-field count before the two views are
   * stored.
   */
  protected ModuleComponentItemChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout llContainer,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ModuleComponentItemChipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemChipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also inserts the chip into root.
    return ViewDataBinding.<ModuleComponentItemChipBinding>inflateInternal(inflater, R.layout.module_component_item_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemChipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemChipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the chip without a parent, so it is created detached.
    return ViewDataBinding.<ModuleComponentItemChipBinding>inflateInternal(inflater, R.layout.module_component_item_chip, null, false, component);
  }

  public static ModuleComponentItemChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from the chip layout and casts it to this type.
    return (ModuleComponentItemChipBinding)bind(component, view, R.layout.module_component_item_chip);
  }
}
