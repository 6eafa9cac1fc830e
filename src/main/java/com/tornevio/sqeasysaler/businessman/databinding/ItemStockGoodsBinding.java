/*
 * Wraps the item_stock_goods layout, exposing its ImageView, RecyclerView and TextView as typed
 * final fields. Callers obtain an instance through inflate, which builds the view tree, or bind,
 * which attaches to an existing one. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). All of them use ViewDataBinding helpers with this
 * layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemStockGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPTypeImage;

  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Protected so only a subclass can create one. The views arrive in the order ivPTypeImage,
   * rvField, tvGoodsName and are stored as given after the superclass records the component, root
   * and local field count.
   */
  protected ItemStockGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPTypeImage, RecyclerView rvField, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPTypeImage = ivPTypeImage;
    this.rvField = rvField;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Given a parent, the root gets matching layout params. It is also added to that parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockGoodsBinding>inflateInternal(inflater, R.layout.item_stock_goods, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockGoodsBinding>inflateInternal(inflater, R.layout.item_stock_goods, null, false, component);
  }

  /**
   * Works only for a view inflated from item_stock_goods. The overload below casts whatever
   * binding the library returns for that layout id.
   */
  public static ItemStockGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemStockGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockGoodsBinding)bind(component, view, R.layout.item_stock_goods);
  }
}
