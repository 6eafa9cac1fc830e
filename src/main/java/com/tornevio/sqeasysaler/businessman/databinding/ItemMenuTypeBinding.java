/*
 * Exposes a LinearLayout and a TextView from the item_menu_type layout. The binding is built by
 * inflating the layout or by binding a view that already exists. The convenience overloads add the
 * default binding component and delegate to the deprecated Object-typed overloads. Those overloads
 * call ViewDataBinding with R.layout.item_menu_type, so every inflate or bind call yields a
 * binding whose two fields point into that layout.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemMenuTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvTypeName;

  protected ItemMenuTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and assigned only here, so they keep pointing at the views found when
    // the binding was built, even if those views are later removed from the hierarchy.
    this.llType = llType;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_menu_type and returns the binding the data binding
    // library creates for that layout. That binding is typed here as this class.
    return ViewDataBinding.<ItemMenuTypeBinding>inflateInternal(inflater, R.layout.item_menu_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTypeBinding>inflateInternal(inflater, R.layout.item_menu_type, null, false, component);
  }

  public static ItemMenuTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenuTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this class's own layout id is what lines the cast up with the binding the library
    // returns. The view is expected to be the root of an item_menu_type layout.
    return (ItemMenuTypeBinding)bind(component, view, R.layout.item_menu_type);
  }
}
