/*
 * Gives typed, non-null access to the eight identified views of the fragment_inspected_detail
 * layout, and provides static inflate and bind factories for it. The views are a ConstraintLayout,
 * two ImageViews, a SmartRefreshLayout, a SwipeRecyclerView, a RelativeLayout and two TextViews.
 * The fields match FragmentInStockInspectedDetailBinding by name and type, but this class is tied
 * to a different layout resource. The factories use the default binding component or one supplied
 * by the caller, and forward to ViewDataBinding with fragment_inspected_detail.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Shares no supertype with FragmentInStockInspectedDetailBinding other than ViewDataBinding. Code
 * written against one class therefore cannot accept the other, even though their fields match.
 */
public abstract class FragmentInspectedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFragmentTitle;

  /**
   * Views are set once here in final fields, and _localFieldCount is passed on to ViewDataBinding.
   */
  protected FragmentInspectedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, ImageView ivMore,
      SwipeRecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rlBottom,
      TextView tvDetails, TextView tvFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.tvDetails = tvDetails;
    this.tvFragmentTitle = tvFragmentTitle;
  }

  @NonNull
  public static FragmentInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inspected_detail, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_inspected_detail and builds its binding. attachToRoot
    // decides whether the new view joins root.
    return ViewDataBinding.<FragmentInspectedDetailBinding>inflateInternal(inflater, R.layout.fragment_inspected_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inspected_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentInspectedDetailBinding>inflateInternal(inflater, R.layout.fragment_inspected_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_inspected_detail, using the default component.
   */
  public static FragmentInspectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInspectedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, which lets the result be cast to this
    // type.
    return (FragmentInspectedDetailBinding)bind(component, view, R.layout.fragment_inspected_detail);
  }
}
