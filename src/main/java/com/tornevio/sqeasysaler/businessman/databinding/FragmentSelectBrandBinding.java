/*
 * Gives typed access to the nine id'd views of fragment_select_brand. These include a header
 * ConstraintLayout with backIv, titleTv and tvFinish, a RelativeLayout holding the search field
 * and its cancel icon, and a SmartRefreshLayout with the list rv. The static inflate overloads
 * create the layout's view tree and bind wraps a tree that already exists. Both reach
 * ViewDataBinding with this layout's id. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads.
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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvFinish;

  /**
   * Arguments follow alphabetical field order, not layout order. Fields backIv and titleTv
   * correspond to the layout ids back_iv and title_tv.
   */
  protected FragmentSelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout constraintLayout, AutoSearchEditText etSearch,
      BLImageView ivCancelSearch, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      EmptySwipeRecyclerView rv, TextView titleTv, TextView tvFinish) {
    // Java requires the super call before the view fields can be set; it records the component and
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivCancelSearch = ivCancelSearch;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rv = rv;
    this.titleTv = titleTv;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_brand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it supplies layout params for the inflated root. The view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSelectBrandBinding>inflateInternal(inflater, R.layout.fragment_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_brand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentSelectBrandBinding>inflateInternal(inflater, R.layout.fragment_select_brand, null, false, component);
  }

  public static FragmentSelectBrandBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that DataBindingUtil creates. The cast assumes that
    // class extends this type.
    return (FragmentSelectBrandBinding)bind(component, view, R.layout.fragment_select_brand);
  }
}
