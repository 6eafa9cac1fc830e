/*
 * Exposes the check icon, two text views and a divider view of the item_scan_code_select_ptype
 * layout, with static factories that create the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both using
 * R.layout.item_scan_code_select_ptype. The concrete binding the library returns calls the
 * protected constructor, which stores the four views in final fields. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

@SuppressWarnings("unchecked")
public abstract class ItemScanCodeSelectPtypeBinding extends ViewDataBinding {
  /**
   * Final handle assigned only in the constructor; callers switch its image or visibility
   * directly.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as a plain View, since only View-level operations such as visibility are available
   * through it.
   */
  @NonNull
  public final View vDivider;

  protected ItemScanCodeSelectPtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvProductCode, TextView tvProductName,
      View vDivider) {
    // The super call registers the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated tree, and the tree is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class that comes back is chosen by the library from the layout id.
    return ViewDataBinding.<ItemScanCodeSelectPtypeBinding>inflateInternal(inflater, R.layout.item_scan_code_select_ptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with no attach makes this a standalone inflation.
    return ViewDataBinding.<ItemScanCodeSelectPtypeBinding>inflateInternal(inflater, R.layout.item_scan_code_select_ptype, null, false, component);
  }

  public static ItemScanCodeSelectPtypeBinding bind(@NonNull View view) {
    // For a view already inflated from item_scan_code_select_ptype, this builds its binding with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemScanCodeSelectPtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is created for R.layout.item_scan_code_select_ptype.
    return (ItemScanCodeSelectPtypeBinding)bind(component, view, R.layout.item_scan_code_select_ptype);
  }
}
