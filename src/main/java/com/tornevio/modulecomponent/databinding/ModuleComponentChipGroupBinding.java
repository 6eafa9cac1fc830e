/*
 * Types the chip-list layout as a binding with one public RecyclerView and gathers the static
 * routes to that binding. Inflating builds the tree from the layout resource, and binding attaches
 * to a tree that exists. Overloads with no component argument forward DataBindingUtil's default
 * component to their deprecated counterparts, which call ViewDataBinding.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The chip list of ChipGroup.
 */
public abstract class ModuleComponentChipGroupBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so it keeps pointing at the same list view while the binding lives.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A subclass supplies the already-found RecyclerView; the count is passed to ViewDataBinding
   * unchanged.
   */
  protected ModuleComponentChipGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ModuleComponentChipGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentChipGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root receives the tree when attachToRoot is true; otherwise it only contributes layout
    // parameters.
    return ViewDataBinding.<ModuleComponentChipGroupBinding>inflateInternal(inflater, R.layout.module_component_chip_group, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentChipGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentChipGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree stays detached until a caller adds it somewhere.
    return ViewDataBinding.<ModuleComponentChipGroupBinding>inflateInternal(inflater, R.layout.module_component_chip_group, null, false, component);
  }

  public static ModuleComponentChipGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentChipGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding registered for this layout over view, then casts it to this type.
    return (ModuleComponentChipGroupBinding)bind(component, view, R.layout.module_component_chip_group);
  }
}
