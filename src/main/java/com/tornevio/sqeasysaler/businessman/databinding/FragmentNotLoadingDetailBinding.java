/*
 * Exposes twelve views of the fragment_not_loading_detail layout as typed fields. They are a
 * ConstraintLayout, three ImageViews, a LinearLayout, a SwipeRecyclerView, a SmartRefreshLayout, a
 * RelativeLayout, three TextViews and a BLTextView. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate. The component versions hand this
 * layout's resource id to ViewDataBinding, which inflates the layout or looks up its binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The layout's root view is not one of these fields. Callers reach it through getRoot().
 */
public abstract class FragmentNotLoadingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llSaleOfGoodsQty;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvReturnOfGoodsQty;

  @NonNull
  public final TextView tvSaleOfGoodsQty;

  @NonNull
  public final BLTextView tvSureLoading;

  /**
   * Views arrive in field-name order, but the subclass takes each from its own bindings slot.
   * Adding or removing a view means changing this signature and the subclass's casts together.
   */
  protected FragmentNotLoadingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, ImageView ivMore,
      ImageView ivQuestion, LinearLayout llSaleOfGoodsQty, SwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBottom, TextView tvFragmentTitle,
      TextView tvReturnOfGoodsQty, TextView tvSaleOfGoodsQty, BLTextView tvSureLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivQuestion = ivQuestion;
    this.llSaleOfGoodsQty = llSaleOfGoodsQty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvReturnOfGoodsQty = tvReturnOfGoodsQty;
    this.tvSaleOfGoodsQty = tvSaleOfGoodsQty;
    this.tvSureLoading = tvSureLoading;
  }

  @NonNull
  public static FragmentNotLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies the layout params. attachToRoot alone decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotLoadingDetailBinding>inflateInternal(inflater, R.layout.fragment_not_loading_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotLoadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentNotLoadingDetailBinding>inflateInternal(inflater, R.layout.fragment_not_loading_detail, null, false, component);
  }

  @NonNull
  public static FragmentNotLoadingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoadingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_not_loading_detail.
    return (FragmentNotLoadingDetailBinding)bind(component, view, R.layout.fragment_not_loading_detail);
  }
}
