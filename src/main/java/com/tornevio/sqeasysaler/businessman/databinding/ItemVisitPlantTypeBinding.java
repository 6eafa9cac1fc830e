/*
 * Turns the item_visit_plant_type layout into a binding that exposes no child views, so callers
 * reach its content only through getRoot(). As in the other bindings, the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and call the @Deprecated
 * overloads, which pass R.layout.item_visit_plant_type to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Binding for the item_visit_plant_type layout. It declares no view fields, so callers reach the
 * layout only through getRoot().
 */
public abstract class ItemVisitPlantTypeBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards the component, the root view and the
   * local field count to ViewDataBinding.
   */
  protected ItemVisitPlantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVisitPlantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlantTypeBinding>inflateInternal(inflater, R.layout.item_visit_plant_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back detached and
   * without parent-derived layout parameters.
   */
  @NonNull
  public static ItemVisitPlantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlantTypeBinding>inflateInternal(inflater, R.layout.item_visit_plant_type, null, false, component);
  }

  /**
   * Wraps an already inflated item_visit_plant_type view instead of creating one.
   */
  public static ItemVisitPlantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitPlantTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_visit_plant_type, because the result is cast to this type.
    return (ItemVisitPlantTypeBinding)bind(component, view, R.layout.item_visit_plant_type);
  }
}
