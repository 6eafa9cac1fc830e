/*
 * Gives typed, non-null access to the eight identified views of the
 * fragment_in_stock_inspected_detail layout, and provides static factories that produce a binding
 * for it. Each inflate overload either supplies the default binding component or passes the
 * caller's one to ViewDataBinding.inflateInternal with that layout resource. The bind overloads do
 * the same for a view that already exists. The abstract class receives its views only through its
 * protected constructor, so a subclass must locate them and pass them in constructor order.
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

public abstract class FragmentInStockInspectedDetailBinding extends ViewDataBinding {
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
   * Views are stored once in final fields, so a binding never switches to other views.
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it.
   */
  protected FragmentInStockInspectedDetailBinding(Object _bindingComponent, View _root,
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

  /**
   * Behaves like the four-argument overload, with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentInStockInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspected_detail, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentInStockInspectedDetailBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspected_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInStockInspectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspected_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInStockInspectedDetailBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspected_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_in_stock_inspected_detail, using the
   * default component.
   */
  public static FragmentInStockInspectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInStockInspectedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, which is what lets the result be cast to
    // this type.
    return (FragmentInStockInspectedDetailBinding)bind(component, view, R.layout.fragment_in_stock_inspected_detail);
  }
}
