/*
 * Keeps final references to the views of the fragment_car_sale_order_detail layout. These are two
 * ImageViews, two LinearLayouts, a SmartRefreshLayout, a SwipeRecyclerView and four TextViews. The
 * static inflate overloads create the view tree, while bind wraps a tree that already exists. Both
 * routes pass this layout id to ViewDataBinding, which builds the concrete subclass that fills the
 * protected constructor.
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

public abstract class FragmentCarSaleOrderDetailBinding extends ViewDataBinding {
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
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  /**
   * Arguments are stored in parameter order; the four TextViews share a type, so passing them in a
   * different order would compile yet mix up tvAntiAudit, tvTitle, tvVerifyPass and
   * tvVerifyReject.
   */
  protected FragmentCarSaleOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvOrderInfo,
      TextView tvAntiAudit, TextView tvTitle, TextView tvVerifyPass, TextView tvVerifyReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refreshLayout = refreshLayout;
    this.rvOrderInfo = rvOrderInfo;
    this.tvAntiAudit = tvAntiAudit;
    this.tvTitle = tvTitle;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentCarSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not receive the inflated
    // view.
    return ViewDataBinding.<FragmentCarSaleOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_car_sale_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentCarSaleOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_car_sale_order_detail, null, false, component);
  }

  public static FragmentCarSaleOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSaleOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding creates for the view, and the result is
    // cast to this type.
    return (FragmentCarSaleOrderDetailBinding)bind(component, view, R.layout.fragment_car_sale_order_detail);
  }
}
