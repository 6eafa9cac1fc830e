/*
 * Holds typed references to the two views of the item_common_select layout, a TextView and an
 * ImageView, and provides static ways to create or attach the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument just add
 * DataBindingUtil.getDefaultComponent(). The view fields are final and filled once by the
 * constructor, so callers can read them but cannot replace them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Only a subclass can call this; it passes in the views it found in the inflated layout.
   */
  protected ItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTv, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTv = brandTv;
    this.ivCheck = ivCheck;
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot build the layout with no parent, so no parent layout
    // parameters reach its top view.
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, null, false, component);
  }

  public static ItemCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonSelectBinding)bind(component, view, R.layout.item_common_select);
  }
}
