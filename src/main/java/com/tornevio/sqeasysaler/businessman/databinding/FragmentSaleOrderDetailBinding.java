/*
 * Gives typed, final references to ten views of the fragment_sale_order_detail layout and static
 * methods that inflate that layout or bind to a root already inflated from it. The overloads
 * without a component argument take DataBindingUtil's default component and forward to the
 * overloads marked deprecated. Those hand this layout's id to ViewDataBinding. A subclass resolved
 * from that id sets every field once through the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSaleOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvOrderInfo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  /**
   * The subclass must supply views in exactly this order. Several arguments share a type (two
   * ImageViews, two LinearLayouts, four TextViews), so a swap compiles but binds fields to the
   * wrong views. _localFieldCount goes to the base class for sizing its observer tracking.
   */
  protected FragmentSaleOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvOrderInfo,
      TextView textView2, TextView tvAntiAudit, TextView tvVerifyPass, TextView tvVerifyReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivMore = ivMore;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refreshLayout = refreshLayout;
    this.rvOrderInfo = rvOrderInfo;
    this.textView2 = textView2;
    this.tvAntiAudit = tvAntiAudit;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With false, root only provides layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The caller must place the returned
    // root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no layout parameters are created for the layout's top view.
    return ViewDataBinding.<FragmentSaleOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_order_detail, null, false, component);
  }

  public static FragmentSaleOrderDetailBinding bind(@NonNull View view) {
    // Use on a view inflated from fragment_sale_order_detail. The default component is looked up
    // each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout id. The cast assumes the id maps to a subclass of this
    // type.
    return (FragmentSaleOrderDetailBinding)bind(component, view, R.layout.fragment_sale_order_detail);
  }
}
