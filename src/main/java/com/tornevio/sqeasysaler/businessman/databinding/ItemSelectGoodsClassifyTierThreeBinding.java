/*
 * Gives typed access to the views of the item_select_goods_classify_tier_three row layout: one
 * check image and one label. Every entry point ends in ViewDataBinding. The inflate overloads
 * create a fresh row from that layout id, and the bind overloads attach to a view that already
 * holds it. The overloads without a component argument only add DataBindingUtil's default
 * component before delegating, so both forms produce the same kind of object.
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

public abstract class ItemSelectGoodsClassifyTierThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemSelectGoodsClassifyTierThree;

  /**
   * Subclasses pass in the views they have already found in the inflated tree. Each is stored once
   * in a final field, so callers read it directly without any findViewById lookup.
   */
  protected ItemSelectGoodsClassifyTierThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvItemSelectGoodsClassifyTierThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvItemSelectGoodsClassifyTierThree = tvItemSelectGoodsClassifyTierThree;
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component makes this overload behave exactly like the deprecated
    // four-argument form. With attachToRoot true, the inflated row is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsClassifyTierThreeBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflater has no container to read the row's layout_
    // attributes against. The returned row keeps default layout parameters until something adds it
    // to a parent.
    return ViewDataBinding.<ItemSelectGoodsClassifyTierThreeBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_three, null, false, component);
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectGoodsClassifyTierThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind using this layout id, then casts the base binding
    // it returns to this type.
    return (ItemSelectGoodsClassifyTierThreeBinding)bind(component, view, R.layout.item_select_goods_classify_tier_three);
  }
}
