/*
 * Gives typed access to the views of the item_menu_group layout. It can create the binding by
 * inflating that layout or by attaching to a view that is already inflated. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and pass on to the deprecated
 * Object-typed overloads. Every path ends in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.item_menu_group, and the concrete binding that comes back is cast to this type.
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

public abstract class ItemMenuGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuGroupBinding>inflateInternal(inflater, R.layout.item_menu_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemMenuGroupBinding>inflateInternal(inflater, R.layout.item_menu_group, null, false, component);
  }

  public static ItemMenuGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenuGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuGroupBinding)bind(component, view, R.layout.item_menu_group);
  }
}
