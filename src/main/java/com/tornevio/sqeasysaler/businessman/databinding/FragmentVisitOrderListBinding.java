/*
 * Holds typed references to the five views of the fragment_visit_order_list layout and offers
 * static factories that produce them. The inflate forms read the layout from XML through the
 * data-binding runtime, and bind wraps a tree that is already inflated. Each returns a concrete
 * subclass that fills the final fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVisitOrderListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order. _localFieldCount sizes the base class's table of
   * watched observables.
   */
  protected FragmentVisitOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, EmptySwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent may be null, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentVisitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitOrderListBinding>inflateInternal(inflater, R.layout.fragment_visit_order_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view where needed.
   */
  @NonNull
  public static FragmentVisitOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitOrderListBinding>inflateInternal(inflater, R.layout.fragment_visit_order_list, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static FragmentVisitOrderListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here.
    return (FragmentVisitOrderListBinding)bind(component, view, R.layout.fragment_visit_order_list);
  }
}
