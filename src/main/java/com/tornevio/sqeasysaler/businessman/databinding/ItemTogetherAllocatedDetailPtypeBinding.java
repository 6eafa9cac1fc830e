/*
 * Gives typed access to the six TextViews of the item_together_allocated_detail_ptype layout
 * through final fields set once in the protected constructor. Callers have two routes. One is to
 * inflate the layout: the overloads without a component fill in DataBindingUtil's default before
 * passing the fixed layout id to ViewDataBinding.inflateInternal. The other is to bind an existing
 * root through the base class's bind and cast the result.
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

public abstract class ItemTogetherAllocatedDetailPtypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllocatedQty;

  @NonNull
  public final TextView tvAllocatedTitle;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvReturnQuantity;

  @NonNull
  public final TextView tvReturnTitle;

  protected ItemTogetherAllocatedDetailPtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllocatedQty, TextView tvAllocatedTitle, TextView tvBarcode,
      TextView tvCommodityName, TextView tvReturnQuantity, TextView tvReturnTitle) {
    // All six view arguments are TextViews, so the compiler cannot catch a subclass that passes
    // them in the wrong order; the assignments below follow parameter order one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllocatedQty = tvAllocatedQty;
    this.tvAllocatedTitle = tvAllocatedTitle;
    this.tvBarcode = tvBarcode;
    this.tvCommodityName = tvCommodityName;
    this.tvReturnQuantity = tvReturnQuantity;
    this.tvReturnTitle = tvReturnTitle;
  }

  @NonNull
  public static ItemTogetherAllocatedDetailPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocatedDetailPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, and the value returned is still this
    // binding, not the parent.
    return ViewDataBinding.<ItemTogetherAllocatedDetailPtypeBinding>inflateInternal(inflater, R.layout.item_together_allocated_detail_ptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTogetherAllocatedDetailPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocatedDetailPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container's layout parameters are applied during inflation.
    return ViewDataBinding.<ItemTogetherAllocatedDetailPtypeBinding>inflateInternal(inflater, R.layout.item_together_allocated_detail_ptype, null, false, component);
  }

  public static ItemTogetherAllocatedDetailPtypeBinding bind(@NonNull View view) {
    // Uses the default component, so a custom component only takes effect through the two-argument
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTogetherAllocatedDetailPtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTogetherAllocatedDetailPtypeBinding)bind(component, view, R.layout.item_together_allocated_detail_ptype);
  }
}
