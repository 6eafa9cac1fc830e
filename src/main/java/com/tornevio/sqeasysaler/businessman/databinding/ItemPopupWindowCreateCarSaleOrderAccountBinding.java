/*
 * Gives typed, non-null handles to the views of the
 * item_popup_window_create_car_sale_order_account layout, so callers reach its clear icon,
 * payment-method icon and four text views without looking them up by id. Each inflate overload
 * builds a new view tree from that layout and returns the binding over it. The bind overloads wrap
 * a tree that already exists. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads that take one.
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
import com.noober.background.view.BLImageView;

public abstract class ItemPopupWindowCreateCarSaleOrderAccountBinding extends ViewDataBinding {
  /**
   * Typed as BLImageView from the noober background library rather than a plain ImageView, so
   * changing the widget in the layout XML means changing this field's type as well.
   */
  @NonNull
  public final BLImageView ivClear;

  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAutoFill;

  @NonNull
  public final TextView tvDollarSymbol;

  /**
   * A concrete subclass passes in the views it found in the layout; because the fields are final,
   * a binding stays tied to the one view tree it was built over.
   */
  protected ItemPopupWindowCreateCarSaleOrderAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivClear, ImageView ivPayMethod, TextView tvAccountMoney,
      TextView tvAccountName, TextView tvAutoFill, TextView tvDollarSymbol) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivPayMethod = ivPayMethod;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAccountName = tvAccountName;
    this.tvAutoFill = tvAutoFill;
    this.tvDollarSymbol = tvDollarSymbol;
  }

  /**
   * With attachToRoot true the new view is added to root; a container that adds children itself,
   * such as a RecyclerView, needs false here.
   */
  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This layout id decides which XML the binding belongs to, and the same id appears in the
    // other inflate path and in bind, so a rename must change all three.
    return ViewDataBinding.<ItemPopupWindowCreateCarSaleOrderAccountBinding>inflateInternal(inflater, R.layout.item_popup_window_create_car_sale_order_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes, so its
    // width, height and margins from XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowCreateCarSaleOrderAccountBinding>inflateInternal(inflater, R.layout.item_popup_window_create_car_sale_order_account, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding bind(@NonNull View view) {
    // The view should be the root of this same layout, because the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateCarSaleOrderAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopupWindowCreateCarSaleOrderAccountBinding)bind(component, view, R.layout.item_popup_window_create_car_sale_order_account);
  }
}
