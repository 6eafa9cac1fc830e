/*
 * Exposes typed fields for the nine views with ids in fragment_loss_order_detail: two images, two
 * LinearLayout groups, a SmartRefreshLayout, a SwipeRecyclerView and three TextView actions. The
 * static inflate overloads create the tree and the binding from that layout id through
 * ViewDataBinding. The bind overloads wrap a tree already inflated from it. Either way, a concrete
 * subclass fills the final fields once through the protected constructor, and callers then use
 * them directly.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final, non-null field for each view with an id in fragment_loss_order_detail.
 */
public abstract class FragmentLossOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  /**
   * Nine view parameters follow the count, and a subclass must pass them in this order. The two
   * LinearLayout parameters share a type, as do the three TextView parameters, so a swap among
   * them would still compile.
   */
  protected FragmentLossOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refresh, SwipeRecyclerView rv, TextView tvAntiAudit,
      TextView tvVerifyPass, TextView tvVerifyReject) {
    // The base class keeps the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refresh = refresh;
    this.rv = rv;
    this.tvAntiAudit = tvAntiAudit;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentLossOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentLossOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_loss_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLossOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself.
    return ViewDataBinding.<FragmentLossOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_loss_order_detail, null, false, component);
  }

  public static FragmentLossOrderDetailBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLossOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the common binding returned for this layout id.
    return (FragmentLossOrderDetailBinding)bind(component, view, R.layout.fragment_loss_order_detail);
  }
}
