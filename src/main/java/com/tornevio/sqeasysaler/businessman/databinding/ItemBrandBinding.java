/*
 * Holds final references to the two views of the brand list item, a brand name text view and a
 * check image. Static factories inflate R.layout.item_brand or bind an existing view. Each factory
 * without a component argument supplies DataBindingUtil.getDefaultComponent() to its @Deprecated
 * overload, which calls ViewDataBinding.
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

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Stores the text view and check image passed in by the subclass.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTv, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTv = brandTv;
    this.ivCheck = ivCheck;
  }

  /**
   * Inflates with the default component; root may be null, in which case attachToRoot has no
   * parent to add to.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.item_brand to inflateInternal, which inflates the tree and builds the binding
   * for it.
   */
  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_brand layout for the cast to succeed.
   */
  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
