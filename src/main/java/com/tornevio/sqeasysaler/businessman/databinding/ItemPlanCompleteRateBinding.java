/*
 * Gives typed access to seven views: two ImageViews, four TextViews and a progress ring. It also
 * provides static factories that inflate item_plan_complete_rate or bind a view already inflated
 * from it. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.item_plan_complete_rate to
 * ViewDataBinding. A subclass assigns all fields once, in the protected constructor.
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

import com.tornevio.modulecomponent.widget.RingProgressView;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds the views of item_plan_complete_rate that carry an id, including a RingProgressView from
 * com.tornevio.modulecomponent.widget.
 */
public abstract class ItemPlanCompleteRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUnVisited;

  @NonNull
  public final TextView tvVisited;

  @NonNull
  public final RingProgressView vRingProgress;

  /**
   * Views arrive in field declaration order, so the subclass call must list them in the same order
   * or a view ends up in the wrong field.
   */
  protected ItemPlanCompleteRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPic, ImageView ivRank, TextView tvEType, TextView tvRank,
      TextView tvUnVisited, TextView tvVisited, RingProgressView vRingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPic = ivHeadPic;
    this.ivRank = ivRank;
    this.tvEType = tvEType;
    this.tvRank = tvRank;
    this.tvUnVisited = tvUnVisited;
    this.tvVisited = tvVisited;
    this.vRingProgress = vRingProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is also
   * attached to root.
   */
  @NonNull
  public static ItemPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanCompleteRateBinding>inflateInternal(inflater, R.layout.item_plan_complete_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root LayoutParams in the layout are not resolved against a
   * container.
   */
  @NonNull
  public static ItemPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanCompleteRateBinding>inflateInternal(inflater, R.layout.item_plan_complete_rate, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_plan_complete_rate instead of inflating another.
   */
  public static ItemPlanCompleteRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCompleteRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind for this layout id.
    return (ItemPlanCompleteRateBinding)bind(component, view, R.layout.item_plan_complete_rate);
  }
}
