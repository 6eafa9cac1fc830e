/*
 * Holds typed references to every view of the product picker and provides the static factories
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource, and the bind overloads attach to a view already inflated from that layout. Both
 * paths pass the default component unless the caller supplies one. The view fields are set once,
 * in the constructor that ModuleCommonFragmentSelectProductBindingImpl calls after locating each
 * view in the inflated tree.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecommon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.EmptyContentView;
import com.tornevio.modulecomponent.widget.SearchEditText;

/**
 * Views of the product picker: search, category list, product list in a refresh layout, recently-
 * bought filters, shopping car and the filter drawer with its container.
 */
public abstract class ModuleCommonFragmentSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Receives the layout's root view. The subclass passes bindings[0] here, so this is the same
   * view that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final EmptyContentView evContent;

  @NonNull
  public final ImageView ivAddCommodity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFieldSetting;

  @NonNull
  public final ImageView ivHistoryQtySort;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llHistoryDateFilter;

  @NonNull
  public final LinearLayout llHistoryFilter;

  @NonNull
  public final LinearLayout llHistoryQtySort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShoppingCar;

  @NonNull
  public final RecyclerView rvPType;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvHistoryPeroid;

  @NonNull
  public final TextView tvHistoryQtySort;

  @NonNull
  public final TextView tvPTypeQty;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectPTypeAddQty;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vHistoryFilterDividingLine;

  /**
   * Views arrive in field order, and the subclass fills each parameter from a fixed slot of its
   * bindings array. Adding, removing or reordering a view therefore means changing both lists
   * together. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ModuleCommonFragmentSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, DrawerLayout drawerLayout,
      SearchEditText etSearch, EmptyContentView evContent, ImageView ivAddCommodity,
      ImageView ivBack, ImageView ivFieldSetting, ImageView ivHistoryQtySort, LinearLayout llFilter,
      LinearLayout llHistoryDateFilter, LinearLayout llHistoryFilter, LinearLayout llHistoryQtySort,
      SmartRefreshLayout refreshLayout, RelativeLayout rlShoppingCar, RecyclerView rvPType,
      RecyclerView rvType, TextView tvHistoryPeroid, TextView tvHistoryQtySort, TextView tvPTypeQty,
      TextView tvSearchCancel, TextView tvSelectPTypeAddQty, TextView tvSure,
      View vHistoryFilterDividingLine) {
    // The view fields are assigned only after this returns, so any code the base constructor runs
    // still sees every one of them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.evContent = evContent;
    this.ivAddCommodity = ivAddCommodity;
    this.ivBack = ivBack;
    this.ivFieldSetting = ivFieldSetting;
    this.ivHistoryQtySort = ivHistoryQtySort;
    this.llFilter = llFilter;
    this.llHistoryDateFilter = llHistoryDateFilter;
    this.llHistoryFilter = llHistoryFilter;
    this.llHistoryQtySort = llHistoryQtySort;
    this.refreshLayout = refreshLayout;
    this.rlShoppingCar = rlShoppingCar;
    this.rvPType = rvPType;
    this.rvType = rvType;
    this.tvHistoryPeroid = tvHistoryPeroid;
    this.tvHistoryQtySort = tvHistoryQtySort;
    this.tvPTypeQty = tvPTypeQty;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectPTypeAddQty = tvSelectPTypeAddQty;
    this.tvSure = tvSure;
    this.vHistoryFilterDividingLine = vHistoryFilterDividingLine;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters to the inflated view.
   * When it is true, the view is also added to root.
   */
  @NonNull
  public static ModuleCommonFragmentSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component replaces the default one that the undeprecated overloads pass in.
   */
  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonFragmentSelectProductBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until a container
   * adopts it.
   */
  @NonNull
  public static ModuleCommonFragmentSelectProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false is what makes this overload parentless.
    return ViewDataBinding.<ModuleCommonFragmentSelectProductBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The view has to
   * be that layout's root.
   */
  public static ModuleCommonFragmentSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentSelectProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, which is why the cast to this
    // type holds.
    return (ModuleCommonFragmentSelectProductBinding)bind(component, view, R.layout.module_common_fragment_select_product);
  }
}
