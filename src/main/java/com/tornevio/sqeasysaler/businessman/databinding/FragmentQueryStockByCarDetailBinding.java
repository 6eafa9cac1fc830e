/*
 * Gives callers typed references to the twelve views of the fragment_query_stock_by_car_detail
 * layout: a title RelativeLayout, a header LinearLayout, a SmartRefreshLayout, a RecyclerView and
 * several text views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_query_stock_by_car_detail. The concrete subclass the library returns fills the
 * fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQueryStockByCarDetailBinding extends ViewDataBinding {
  /**
   * AppCompatImageView, not plain ImageView; the layout's view must match, or the subclass's cast
   * fails.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCode;

  /**
   * The only AppCompatTextView among the text fields; the rest are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPTypeName;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardType;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in ASCII order of field names; for example, rlTitle precedes rv and tvPTypeName
   * precedes tvStandard. A subclass must pass its views in this order.
   */
  protected FragmentQueryStockByCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llHeader,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rv, TextView tvBarCode,
      TextView tvBrand, TextView tvCode, AppCompatTextView tvPTypeName, TextView tvStandard,
      TextView tvStandardType, TextView tvType) {
    // ViewDataBinding receives root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvBarCode = tvBarCode;
    this.tvBrand = tvBrand;
    this.tvCode = tvCode;
    this.tvPTypeName = tvPTypeName;
    this.tvStandard = tvStandard;
    this.tvStandardType = tvStandardType;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only takes effect when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result its static type, with no cast.
    return ViewDataBinding.<FragmentQueryStockByCarDetailBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryStockByCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so no container layout params apply.
    return ViewDataBinding.<FragmentQueryStockByCarDetailBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car_detail, null, false, component);
  }

  public static FragmentQueryStockByCarDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryStockByCarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_query_stock_by_car_detail, since that id selects the
    // binding to build. The cast narrows the general result.
    return (FragmentQueryStockByCarDetailBinding)bind(component, view, R.layout.fragment_query_stock_by_car_detail);
  }
}
