/*
 * Provides typed fields for the fragment_select_account layout: a back image, a finish text, a
 * search image, an AutoSearchEditText with a cancel image, and a SmartRefreshLayout around an
 * EmptySwipeRecyclerView. Instances come from inflating the layout or from binding a tree already
 * inflated from it. Every overload finishes in ViewDataBinding's inflateInternal or bind with
 * fragment_select_account, and the component-less overloads fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectAccountBinding extends ViewDataBinding {
  /**
   * etSearch and rv use the component module's own widget classes, so callers reach their extra
   * API without casting.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * A BLImageView from the background library, typed as such rather than as a plain ImageView.
   */
  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvFinish;

  /**
   * The views arrive in alphabetical field order; the subclass must keep this order when it passes
   * them from its bindings array.
   */
  protected FragmentSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rv, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Root supplies layout
    // params, and it also receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_account, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates fragment_select_account, and inflateInternal hands back the binding
    // typed as this class.
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_account, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, null, false, component);
  }

  /**
   * Binds an existing tree with the default component.
   */
  public static FragmentSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for fragment_select_account; a view from any other
    // layout does not give this type.
    return (FragmentSelectAccountBinding)bind(component, view, R.layout.fragment_select_account);
  }
}
