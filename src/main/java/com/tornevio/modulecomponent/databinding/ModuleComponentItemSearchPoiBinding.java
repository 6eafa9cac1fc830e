/*
 * Gives typed access to the search result row layout and its detail and title text views. The
 * three-argument and one-argument inflate methods delegate to deprecated overloads that inflate
 * the layout resource through ViewDataBinding.inflateInternal. The bind methods wrap a tree that
 * already exists. The concrete subclass locates both views and passes them to the protected
 * constructor in the order detail, then title.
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
 * A place found by the search: name and address.
 */
public abstract class ModuleComponentItemSearchPoiBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Also final and constructor-assigned. Note that it comes second in the constructor, after
   * tvDetail.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters here: both views are TextView, so swapping them would still compile but
   * would bind the wrong views.
   */
  protected ModuleComponentItemSearchPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvDetail,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. If attachToRoot is true, root must be non-null for LayoutInflater
   * to attach the tree.
   */
  @NonNull
  public static ModuleComponentItemSearchPoiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemSearchPoiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemSearchPoiBinding>inflateInternal(inflater, R.layout.module_component_item_search_poi, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated without layout params from one.
   */
  @NonNull
  public static ModuleComponentItemSearchPoiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemSearchPoiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemSearchPoiBinding>inflateInternal(inflater, R.layout.module_component_item_search_poi, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout.
   */
  public static ModuleComponentItemSearchPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type.
   */
  @Deprecated
  public static ModuleComponentItemSearchPoiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentItemSearchPoiBinding)bind(component, view, R.layout.module_component_item_search_poi);
  }
}
