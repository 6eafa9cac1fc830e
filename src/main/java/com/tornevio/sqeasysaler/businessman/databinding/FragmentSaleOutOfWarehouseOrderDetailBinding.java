/*
 * Provides final, typed references to ten views of the fragment_sale_out_of_warehouse_order_detail
 * layout plus static inflate and bind entry points. It has the same view set as
 * FragmentSaleOrderDetailBinding, except that the back image field is named ivBack instead of
 * backIv. The overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass this layout's id to ViewDataBinding, whose
 * returned subclass fills all fields via the protected constructor.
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

public abstract class FragmentSaleOutOfWarehouseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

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
   * Parameter order is what the subclass must match. With two ImageViews, two LinearLayouts and
   * four TextViews, a misordered argument still compiles and wires a field to the wrong view.
   * _localFieldCount is forwarded so the base class can size observer tracking.
   */
  protected FragmentSaleOutOfWarehouseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvOrderInfo,
      TextView textView2, TextView tvAntiAudit, TextView tvVerifyPass, TextView tvVerifyReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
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
  public static FragmentSaleOutOfWarehouseOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only contributes layout
    // parameters, and null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleOutOfWarehouseOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleOutOfWarehouseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_out_of_warehouse_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleOutOfWarehouseOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent and attachToRoot false, so the caller has to add the
    // returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleOutOfWarehouseOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root means the top view of the layout gets no generated layout parameters.
    return ViewDataBinding.<FragmentSaleOutOfWarehouseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_sale_out_of_warehouse_order_detail, null, false, component);
  }

  public static FragmentSaleOutOfWarehouseOrderDetailBinding bind(@NonNull View view) {
    // For a view that was inflated from fragment_sale_out_of_warehouse_order_detail. The default
    // component is fetched again each time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleOutOfWarehouseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution goes through this layout id. The cast relies on that id producing a subclass of
    // this type, so a view from another layout is not a valid argument.
    return (FragmentSaleOutOfWarehouseOrderDetailBinding)bind(component, view, R.layout.fragment_sale_out_of_warehouse_order_detail);
  }
}
