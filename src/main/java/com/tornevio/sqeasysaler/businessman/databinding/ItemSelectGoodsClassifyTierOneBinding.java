/*
 * Binds the three views of item_select_goods_classify_tier_one: two ImageViews, ivCheck and
 * ivNext, and one TextView. The inflate overloads build the tree, and the bind overloads wrap one
 * that is already built. The versions without a component fill in DataBindingUtil's default
 * component and forward to the deprecated versions, which pass this layout's id to ViewDataBinding
 * and cast the result to this type. The fields are final and public, so holders read them
 * directly.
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

public abstract class ItemSelectGoodsClassifyTierOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvItemSelectGoodsClassifyTierOne;

  /**
   * Both ImageView parameters share a type, so swapping ivCheck and ivNext in a subclass call
   * would compile and bind each field to the other view.
   */
  protected ItemSelectGoodsClassifyTierOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivNext,
      TextView tvItemSelectGoodsClassifyTierOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.tvItemSelectGoodsClassifyTierOne = tvItemSelectGoodsClassifyTierOne;
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsClassifyTierOneBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsClassifyTierOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsClassifyTierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsClassifyTierOneBinding>inflateInternal(inflater, R.layout.item_select_goods_classify_tier_one, null, false, component);
  }

  public static ItemSelectGoodsClassifyTierOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGoodsClassifyTierOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(view) reaches this overload with the default component, and the cast relies on the base
    // bind call returning a binding for the layout id given here.
    return (ItemSelectGoodsClassifyTierOneBinding)bind(component, view, R.layout.item_select_goods_classify_tier_one);
  }
}
