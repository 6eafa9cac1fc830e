/*
 * Declares the typed view references for the delivery detail layout and the static entry points
 * that create them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_delivery_detail, and each bind overload wraps a view already inflated from
 * that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the protected
 * constructor, which only stores them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvOrderInfo;

  @NonNull
  public final BLTextView tvChangeOrderDelivery;

  @NonNull
  public final BLTextView tvCustomerDishonor;

  @NonNull
  public final BLTextView tvDeliveryOrCollection;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding unchanged; each view argument is stored in the
   * field of the same name, and all fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected FragmentDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, LinearLayout lyBottom, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView rvOrderInfo, BLTextView tvChangeOrderDelivery,
      BLTextView tvCustomerDishonor, BLTextView tvDeliveryOrCollection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lyBottom = lyBottom;
    this.refreshLayout = refreshLayout;
    this.rvOrderInfo = rvOrderInfo;
    this.tvChangeOrderDelivery = tvChangeOrderDelivery;
    this.tvCustomerDishonor = tvCustomerDishonor;
    this.tvDeliveryOrCollection = tvDeliveryOrCollection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryDetailBinding>inflateInternal(inflater, R.layout.fragment_delivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without a parent and never attached; the
    // caller adds the root view itself.
    return ViewDataBinding.<FragmentDeliveryDetailBinding>inflateInternal(inflater, R.layout.fragment_delivery_detail, null, false, component);
  }

  public static FragmentDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_delivery_detail layout, since the
    // binding is looked up by that layout id.
    return (FragmentDeliveryDetailBinding)bind(component, view, R.layout.fragment_delivery_detail);
  }
}
