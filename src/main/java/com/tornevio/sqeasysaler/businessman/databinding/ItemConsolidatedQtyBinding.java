/*
 * Gives named access to six views of the item_consolidated_qty layout: ivClear, the lyCustomer
 * LinearLayout, and the text views tvBarcode, tvPTypeName, tvStandard and tvUnit. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads attach to
 * an existing view through ViewDataBinding.bind, and both paths are keyed by the same layout id.
 * Overloads with no component argument supply DataBindingUtil.getDefaultComponent() and delegate.
 * All six fields are final and set only in the constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemConsolidatedQtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as LinearLayout rather than View, so LinearLayout methods are available without a cast.
   */
  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvPTypeName;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUnit;

  /**
   * The subclass must pass the views in this order, ivClear through tvUnit, which is alphabetical
   * by field name. Swapping two of the four TextViews would compile but store a view in the wrong
   * field.
   */
  protected ItemConsolidatedQtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, LinearLayout lyCustomer, TextView tvBarcode, TextView tvPTypeName,
      TextView tvStandard, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.lyCustomer = lyCustomer;
    this.tvBarcode = tvBarcode;
    this.tvPTypeName = tvPTypeName;
    this.tvStandard = tvStandard;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consolidated_qty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsolidatedQtyBinding>inflateInternal(inflater, R.layout.item_consolidated_qty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consolidated_qty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsolidatedQtyBinding>inflateInternal(inflater, R.layout.item_consolidated_qty, null, false, component);
  }

  public static ItemConsolidatedQtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConsolidatedQtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against layout item_consolidated_qty and casts it to this class.
    return (ItemConsolidatedQtyBinding)bind(component, view, R.layout.item_consolidated_qty);
  }
}
