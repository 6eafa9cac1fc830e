/*
 * Exposes four views of item_commodity_type_tier_two: childRv, classifyName, itemRv and rightIv.
 * These have the same names and view types as the tier three binding but are tied to
 * R.layout.item_commodity_type_tier_two. Static inflate overloads create the layout, and bind
 * wraps an existing view. Each short form adds DataBindingUtil's default component and forwards to
 * a deprecated form that calls ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCommodityTypeTierTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final RelativeLayout itemRv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Keeps the views a subclass passes in, in this order, after it has mapped them from the layout.
   */
  protected ItemCommodityTypeTierTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRv, TextView classifyName, RelativeLayout itemRv,
      ImageView rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRv = childRv;
    this.classifyName = classifyName;
    this.itemRv = itemRv;
    this.rightIv = rightIv;
  }

  @NonNull
  public static ItemCommodityTypeTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityTypeTierTwoBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityTypeTierTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ItemCommodityTypeTierTwoBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_two, null, false, component);
  }

  public static ItemCommodityTypeTierTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityTypeTierTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this layout and casts the result.
    return (ItemCommodityTypeTierTwoBinding)bind(component, view, R.layout.item_commodity_type_tier_two);
  }
}
