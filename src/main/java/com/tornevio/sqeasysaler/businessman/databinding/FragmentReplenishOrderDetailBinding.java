/*
 * Exposes the ten views of fragment_replenish_order_detail as typed public fields. They are two
 * ImageViews, two LinearLayouts, a SmartRefreshLayout, a SwipeRecyclerView and four TextViews. The
 * constructor is the only place the fields are set, and a subclass calls it with each view already
 * cast. The static inflate and bind methods are the entry points. Each resolves a data binding
 * component, defaulting to DataBindingUtil's, and hands R.layout.fragment_replenish_order_detail
 * to ViewDataBinding so it can build the binding for that layout.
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
 * Holds one final, non-null field for each view with an id in fragment_replenish_order_detail.
 */
public abstract class FragmentReplenishOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  /**
   * Type from the SmartRefresh library; the subclass casts slot 5 to this exact class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A SwipeRecyclerView rather than the AndroidX RecyclerView; the subclass casts slot 6 to this
   * class.
   */
  @NonNull
  public final SwipeRecyclerView rvOrderInfo;

  @NonNull
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  /**
   * Parameter order must match the order in which the subclass passes its casts. Swapping two
   * views of the same type, such as two of the four TextViews, would compile and quietly put the
   * wrong view behind a field.
   */
  protected FragmentReplenishOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvOrderInfo,
      TextView tvAntiAudit, TextView tvFragmentTitle, TextView tvVerifyPass,
      TextView tvVerifyReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivMore = ivMore;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refreshLayout = refreshLayout;
    this.rvOrderInfo = rvOrderInfo;
    this.tvAntiAudit = tvAntiAudit;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentReplenishOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point that is not deprecated; delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplenishOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_replenish_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplenishOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplenishOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_replenish_order_detail, null, false, component);
  }

  public static FragmentReplenishOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplenishOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReplenishOrderDetailBinding)bind(component, view, R.layout.fragment_replenish_order_detail);
  }
}
