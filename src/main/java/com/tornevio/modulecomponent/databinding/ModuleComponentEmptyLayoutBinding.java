/*
 * Types the empty-placeholder layout as a binding with a public ImageView and TextView, and
 * provides the static ways to obtain it. inflate builds the tree from the layout resource, while
 * bind wraps one that already exists. Overloads missing a component argument fill in
 * DataBindingUtil's default component and delegate to their deprecated forms, so every path
 * reaches ViewDataBinding.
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
 * The empty-list placeholder: picture and text.
 */
public abstract class ModuleComponentEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so the same picture view is returned every time.
   */
  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Parameter order is fixed: ImageView first, then TextView, matching how the subclass unpacks
   * its views.
   */
  protected ModuleComponentEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivEmptyBg,
      TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyBg = ivEmptyBg;
    this.tvEmptyText = tvEmptyText;
  }

  @NonNull
  public static ModuleComponentEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root takes the placeholder when attachToRoot is true; otherwise it only shapes the layout
    // parameters.
    return ViewDataBinding.<ModuleComponentEmptyLayoutBinding>inflateInternal(inflater, R.layout.module_component_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the placeholder is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ModuleComponentEmptyLayoutBinding>inflateInternal(inflater, R.layout.module_component_empty_layout, null, false, component);
  }

  public static ModuleComponentEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id over view and casts it to this type.
    return (ModuleComponentEmptyLayoutBinding)bind(component, view, R.layout.module_component_empty_layout);
  }
}
