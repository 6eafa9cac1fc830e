/*
 * Binds the item_select_goods_classify_tier_two row layout, exposing its two images and its label
 * as final fields. Inflation goes through ViewDataBinding.inflateInternal with that layout id.
 * Binding an existing view goes through ViewDataBinding's bind with the same id. Each shorter
 * overload fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart, so there is only one real path for each operation.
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

public abstract class ItemSelectGoodsClassifyTierTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvItemSelectGoodsClassifyTierTwo;

  /**
   * The three views arrive already resolved from the inflated tree. Keeping them in final fields
   * fixes which view each name refers to for the life of the binding.
   */
  protected ItemSelectGoodsClassifyTierTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivNext,
      TextView tvItemSelectGoodsClassifyTierTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.tvItemSelectGoodsClassifyTierTwo = tvItemSelectGoodsClassifyTierTwo;
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here. When root is given but attachToRoot is false, root
    // still supplies the layout parameters, but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsClassifyTierTwoBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching means the row comes back detached, and its layout_ attributes are
    // not applied yet.
    return ViewDataBinding.<ItemSelectGoodsClassifyTierTwoBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_two, null, false, component);
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectGoodsClassifyTierTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding returns for this layout id down to
    // the tier-two type.
    return (ItemSelectGoodsClassifyTierTwoBinding)bind(component, view, R.layout.item_select_goods_classify_tier_two);
  }
}
