/*
 * Holds the two text views of the commodity group layout and offers inflate and bind helpers for
 * R.layout.item_order_detail_commodity_group. Each helper either inflates the layout through
 * inflateInternal or wraps an existing root view. Both use the default DataBindingUtil component
 * when none is given and return the result as this type.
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

public abstract class ItemOrderDetailCommodityGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentQty;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Stores the two views a subclass found. Both are final, so they stay the same for the life of
   * the binding.
   */
  protected ItemOrderDetailCommodityGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContentQty, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentQty = tvContentQty;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemOrderDetailCommodityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCommodityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailCommodityGroupBinding>inflateInternal(inflater, R.layout.item_order_detail_commodity_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailCommodityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Drops the parent argument, so the result comes from the two-argument path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCommodityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemOrderDetailCommodityGroupBinding>inflateInternal(inflater, R.layout.item_order_detail_commodity_group, null, false, component);
  }

  public static ItemOrderDetailCommodityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailCommodityGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (ItemOrderDetailCommodityGroupBinding)bind(component, view, R.layout.item_order_detail_commodity_group);
  }
}
