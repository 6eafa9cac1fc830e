/*
 * Holds public final references to the eight views of item_inspected_detail, four of them
 * BLTextView instances, together with static inflate and bind helpers for that layout. Every
 * overload lacking a component reads the default component from DataBindingUtil and calls its
 * deprecated counterpart. The counterpart gives R.layout.item_inspected_detail to ViewDataBinding
 * to create or wrap the view. The references are set once by the protected constructor and stay
 * fixed for the binding's lifetime.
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
import com.noober.background.view.BLTextView;

public abstract class ItemInspectedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final BLTextView tvIndex;

  @NonNull
  public final BLTextView tvInspectedCount;

  @NonNull
  public final BLTextView tvInspectionType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final BLTextView tvWaitInspectionCount;

  /**
   * Subclasses pass the located views in this order; the four BLTextView parameters share one
   * type, so a reordering would compile and assign the wrong views.
   */
  protected ItemInspectedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductPic, LinearLayout llProductInfo, TextView tvBarcode, BLTextView tvIndex,
      BLTextView tvInspectedCount, BLTextView tvInspectionType, TextView tvProductName,
      BLTextView tvWaitInspectionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPic = ivProductPic;
    this.llProductInfo = llProductInfo;
    this.tvBarcode = tvBarcode;
    this.tvIndex = tvIndex;
    this.tvInspectedCount = tvInspectedCount;
    this.tvInspectionType = tvInspectionType;
    this.tvProductName = tvProductName;
    this.tvWaitInspectionCount = tvWaitInspectionCount;
  }

  @NonNull
  public static ItemInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root non-null lets LayoutInflater apply the root element's layout attributes; attachToRoot
    // then decides whether the view joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectedDetailBinding>inflateInternal(inflater, R.layout.item_inspected_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view with no parent, so any layout attributes on its root element are not
    // applied.
    return ViewDataBinding.<ItemInspectedDetailBinding>inflateInternal(inflater, R.layout.item_inspected_detail, null, false, component);
  }

  public static ItemInspectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_inspected_detail; if it already has a binding, that
    // binding is returned rather than a new one.
    return (ItemInspectedDetailBinding)bind(component, view, R.layout.item_inspected_detail);
  }
}
