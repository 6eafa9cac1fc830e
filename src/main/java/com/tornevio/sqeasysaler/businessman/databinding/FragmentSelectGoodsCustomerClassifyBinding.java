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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_select_goods_customer_classify. The list field here is rvSelectClassify, not
 * rv, and the screen adds lySearch and tvAdd.
 */
public abstract class FragmentSelectGoodsCustomerClassifyBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvSelectClassify;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name. The subclass passes slot 4 (lySearch)
   * fifth and slot 9 (rvSelectClassify) seventh, so reordering either side breaks the casts.
   */
  protected FragmentSelectGoodsCustomerClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, LinearLayout lySearch,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rvSelectClassify, TextView tvAdd,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.lySearch = lySearch;
    this.refreshLayout = refreshLayout;
    this.rvSelectClassify = rvSelectClassify;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectGoodsCustomerClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. It may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGoodsCustomerClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentSelectGoodsCustomerClassifyBinding>inflateInternal(inflater, R.layout.fragment_select_goods_customer_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGoodsCustomerClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGoodsCustomerClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root element's layout attributes are ignored until the view is
    // attached somewhere.
    return ViewDataBinding.<FragmentSelectGoodsCustomerClassifyBinding>inflateInternal(inflater, R.layout.fragment_select_goods_customer_classify, null, false, component);
  }

  public static FragmentSelectGoodsCustomerClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGoodsCustomerClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_select_goods_customer_classify. The cast
    // depends on that.
    return (FragmentSelectGoodsCustomerClassifyBinding)bind(component, view, R.layout.fragment_select_goods_customer_classify);
  }
}
