/*
 * Gives typed access to the views of the third-level category row layout, created either by
 * inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component pass the default binding component to their deprecated twins, which do the work
 * through the ViewDataBinding base. A subclass hands the concrete views to the protected
 * constructor.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

/**
 * A third-level product category row: name and the arrow shown when it has children.
 */
public abstract class ModuleCommonItemSelectProductClassifyThirdViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it names the same view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * A subclass passes the views in this order, image then text, and they must already be of these
   * types.
   */
  protected ModuleCommonItemSelectProductClassifyThirdViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivRight, TextView tvClassifyName) {
    // The base is set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * Inflates with the default component; with attachToRoot false the parent only supplies layout
   * params and the caller adds the returned root itself.
   */
  @NonNull
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through the base with this row's layout id, so the result is already typed to
    // this binding.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifyThirdViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_third_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no parent layout params until it is added to a container.
   */
  @NonNull
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give a detached view tree.
    return ViewDataBinding.<ModuleCommonItemSelectProductClassifyThirdViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_product_classify_third_view, null, false, component);
  }

  /**
   * Wraps an existing view that is the root of this layout, using the default component.
   */
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectProductClassifyThirdViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind keyed by the layout id returns a general ViewDataBinding, hence the cast.
    return (ModuleCommonItemSelectProductClassifyThirdViewBinding)bind(component, view, R.layout.module_common_item_select_product_classify_third_view);
  }
}
