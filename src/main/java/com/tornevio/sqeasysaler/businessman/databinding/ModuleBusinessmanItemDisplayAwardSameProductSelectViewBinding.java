/*
 * Gives typed access to the views of
 * module_businessman_item_display_award_same_product_select_view: a check image and three text
 * views for a product name and two quantities. A caller builds the binding with inflate, which
 * creates the views from the layout, or with bind, which wraps views created earlier. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The four fields are assigned only in the constructor, so a caller can hold
 * the binding and update the views directly.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_display_award_same_product_select_view. The constructor fills the fields
 * once.
 */
public abstract class ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLastQty;

  @NonNull
  public final TextView tvPlusQty;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only a subclass calls this, passing the image view and text views it found under _root; they
   * should belong to that root.
   */
  protected ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivCheck, TextView tvLastQty, TextView tvPlusQty,
      TextView tvProductName) {
    // Must run before the fields are assigned, as Java requires, so ViewDataBinding holds the root
    // and the local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvLastQty = tvLastQty;
    this.tvPlusQty = tvPlusQty;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and returns this binding; attachToRoot true adds the
    // tree to root, false only applies root's layout parameters.
    return ViewDataBinding.<ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_display_award_same_product_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating when no parent is available, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no parent layout parameters, which the
    // caller places later.
    return ViewDataBinding.<ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_display_award_same_product_select_view, null, false, component);
  }

  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_display_award_same_product_select_view, because the result is cast to this type.
    return (ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding)bind(component, view, R.layout.module_businessman_item_display_award_same_product_select_view);
  }
}
