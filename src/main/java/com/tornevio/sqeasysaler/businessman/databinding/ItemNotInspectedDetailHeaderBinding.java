/*
 * Binds the item_not_inspected_detail_header layout and exposes four TextViews plus one plain
 * View, view1. Callers get instances only through the static inflate and bind overloads. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed overloads. Those pass R.layout.item_not_inspected_detail_header to
 * ViewDataBinding, which creates the concrete binding and supplies the views to this constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemNotInspectedDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBIllCode;

  @NonNull
  public final TextView tvBIllCodeName;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDispatcherName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  protected ItemNotInspectedDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBIllCode, TextView tvBIllCodeName, TextView tvDispatcher,
      TextView tvDispatcherName, View view1) {
    // After the superclass is set up, the views are stored in the order given. Four of them are
    // TextViews, so a swapped argument order would go unnoticed at compile time and at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBIllCode = tvBIllCode;
    this.tvBIllCodeName = tvBIllCodeName;
    this.tvDispatcher = tvDispatcher;
    this.tvDispatcherName = tvDispatcherName;
    this.view1 = view1;
  }

  @NonNull
  public static ItemNotInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload differs from the four-argument one only in supplying the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this header layout and returns its binding typed as this class.
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNotInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_inspected_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is inflated with no parent and is not attached. The caller adds binding.getRoot()
    // to its container.
    return ViewDataBinding.<ItemNotInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_inspected_detail_header, null, false, component);
  }

  public static ItemNotInspectedDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotInspectedDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an item_not_inspected_detail_header layout for the
    // cast to match.
    return (ItemNotInspectedDetailHeaderBinding)bind(component, view, R.layout.item_not_inspected_detail_header);
  }
}
