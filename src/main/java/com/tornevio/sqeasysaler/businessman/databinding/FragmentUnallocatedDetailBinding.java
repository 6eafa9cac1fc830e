/*
 * Holds final references to eight views of the fragment_unallocated_detail layout: two ImageViews,
 * a LinearLayout, a SwipeRecyclerView, a SmartRefreshLayout, a TextView and two BLTextViews. It
 * also provides static factories that inflate that layout or bind an existing view to it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_unallocated_detail. A subclass supplies the view instances once through the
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentUnallocatedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyNoPass;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final BLTextView tvAllDelivery;

  @NonNull
  public final BLTextView tvNotDelivery;

  /**
   * Parameters run in name order, not layout order, so a subclass must match each view to its
   * name; ivMore, for example, is the second view argument.
   */
  protected FragmentUnallocatedDetailBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull LinearLayout lyNoPass, @NonNull SwipeRecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView2,
      @NonNull BLTextView tvAllDelivery, @NonNull BLTextView tvNotDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lyNoPass = lyNoPass;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.tvAllDelivery = tvAllDelivery;
    this.tvNotDelivery = tvNotDelivery;
  }

  @NonNull
  public static FragmentUnallocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnallocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnallocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_unallocated_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnallocatedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnallocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root carries no
    // parent-derived layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentUnallocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_unallocated_detail, null, false, component);
  }

  public static FragmentUnallocatedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnallocatedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type; the concrete instance comes from the id-based bind for
    // this layout.
    return (FragmentUnallocatedDetailBinding)bind(component, view, R.layout.fragment_unallocated_detail);
  }
}
