/*
 * Holds nine views of the item_scan_product layout: two BLImageView buttons, two BLTextView labels
 * and five TextViews. It also offers the static entry points that produce the binding. Inflation
 * funnels into ViewDataBinding.inflateInternal and binding an existing view funnels into
 * ViewDataBinding.bind, both keyed by R.layout.item_scan_product. The concrete subclass passes the
 * located views to the protected constructor, which copies them into final fields. The short
 * overloads insert DataBindingUtil.getDefaultComponent() before delegating.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ItemScanProductBinding extends ViewDataBinding {
  /**
   * BLImageView and BLTextView come from the com.noober.background view library, so these fields
   * keep that library's view types rather than the plain widget types.
   */
  @NonNull
  public final BLImageView ivMinus;

  @NonNull
  public final BLImageView ivPlus;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Declared as BLTextView, unlike the other product text views, which are plain TextView.
   */
  @NonNull
  public final BLTextView tvProductQty;

  @NonNull
  public final TextView tvProductStock;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final BLTextView tvSort;

  protected ItemScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivMinus, BLImageView ivPlus, TextView tvProductCode, TextView tvProductName,
      TextView tvProductPrice, BLTextView tvProductQty, TextView tvProductStock,
      TextView tvSelectUnit, BLTextView tvSort) {
    // The superclass must be initialised first; the nine view fields are then set once and stay
    // fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQty = tvProductQty;
    this.tvProductStock = tvProductStock;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree takes layout params from root, and is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class the library has paired with
    // R.layout.item_scan_product.
    return ViewDataBinding.<ItemScanProductBinding>inflateInternal(inflater, R.layout.item_scan_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so sizing that depends on a container's layout params is not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds the tree detached from any parent.
    return ViewDataBinding.<ItemScanProductBinding>inflateInternal(inflater, R.layout.item_scan_product, null, false, component);
  }

  public static ItemScanProductBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from item_scan_product, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemScanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid because the library builds the binding registered for this layout id.
    return (ItemScanProductBinding)bind(component, view, R.layout.item_scan_product);
  }
}
