/*
 * Holds four views of item_commodity_type_tier_one: the classifyName text, the RelativeLayout
 * itemRv, and two images, ivClassifyIcon and rightIv. Instances are made through static factories
 * that inflate the layout or bind a view already inflated from it. Overloads lacking a component
 * pass DataBindingUtil's default one to the deprecated variants, which name
 * R.layout.item_commodity_type_tier_one to ViewDataBinding.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCommodityTypeTierOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifyName;

  @NonNull
  public final RelativeLayout itemRv;

  @NonNull
  public final ImageView ivClassifyIcon;

  @NonNull
  public final ImageView rightIv;

  /**
   * Protected, so only a subclass that has located the views builds it. The fields are final and
   * set once here.
   */
  protected ItemCommodityTypeTierOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classifyName, RelativeLayout itemRv, ImageView ivClassifyIcon,
      ImageView rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyName = classifyName;
    this.itemRv = itemRv;
    this.ivClassifyIcon = ivClassifyIcon;
    this.rightIv = rightIv;
  }

  @NonNull
  public static ItemCommodityTypeTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only lets root supply layout params.
    return ViewDataBinding.<ItemCommodityTypeTierOneBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityTypeTierOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTypeTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ItemCommodityTypeTierOneBinding>inflateInternal(inflater, R.layout.item_commodity_type_tier_one, null, false, component);
  }

  public static ItemCommodityTypeTierOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityTypeTierOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds rather than inflates, casting to this type. The view must come from this layout.
    return (ItemCommodityTypeTierOneBinding)bind(component, view, R.layout.item_commodity_type_tier_one);
  }
}
