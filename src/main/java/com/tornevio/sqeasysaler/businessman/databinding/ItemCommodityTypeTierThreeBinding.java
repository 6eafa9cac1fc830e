/*
 * Exposes four views of item_commodity_type_tier_three: a child RecyclerView childRv, the
 * classifyName text, the RelativeLayout itemRv and the rightIv image. Static inflate overloads
 * build the layout, and bind wraps an already inflated view. The short forms add DataBindingUtil's
 * default component and forward to the deprecated forms, which call ViewDataBinding with this
 * layout's id. Unlike the tier one binding, it has a nested RecyclerView and no icon image.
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

public abstract class ItemCommodityTypeTierThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final RelativeLayout itemRv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its views in this same
   * order.
   */
  protected ItemCommodityTypeTierThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRv, TextView classifyName, RelativeLayout itemRv,
      ImageView rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRv = childRv;
    this.classifyName = classifyName;
    this.itemRv = itemRv;
    this.rightIv = rightIv;
  }

  @NonNull
  public static ItemCommodityTypeTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding inflates item_commodity_type_tier_three and returns
    // its binding.
    return ViewDataBinding.<ItemCommodityTypeTierThreeBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityTypeTierThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ItemCommodityTypeTierThreeBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_three, null, false, component);
  }

  public static ItemCommodityTypeTierThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityTypeTierThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from this layout, and casts the result to this type.
    return (ItemCommodityTypeTierThreeBinding)bind(component, view, R.layout.item_commodity_type_tier_three);
  }
}
