/*
 * Declares the chip-group and name view fields of the label-group item layout and the static means
 * of getting its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.module_component_item_label_group, and the short forms add
 * DataBindingUtil.getDefaultComponent(). Both bind overloads resolve an existing view against that
 * layout id. A concrete subclass supplies the ChipGroup and the TextView through the protected
 * constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tornevio.modulecomponent.widget.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * A label group: its name and its chips.
 */
public abstract class ModuleComponentItemLabelGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final TextView tvGroupName;

  /**
   * The base class records the root and the observed-field count, and then the two views are
   * stored.
   */
  protected ModuleComponentItemLabelGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ChipGroup group,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ModuleComponentItemLabelGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemLabelGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root provides layout params, and attachToRoot true also adds the group view to root.
    return ViewDataBinding.<ModuleComponentItemLabelGroupBinding>inflateInternal(inflater, R.layout.module_component_item_label_group, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentItemLabelGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentItemLabelGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view without a parent and without attaching it.
    return ViewDataBinding.<ModuleComponentItemLabelGroupBinding>inflateInternal(inflater, R.layout.module_component_item_label_group, null, false, component);
  }

  public static ModuleComponentItemLabelGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentItemLabelGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from the label-group layout and casts it to this
    // type.
    return (ModuleComponentItemLabelGroupBinding)bind(component, view, R.layout.module_component_item_label_group);
  }
}
