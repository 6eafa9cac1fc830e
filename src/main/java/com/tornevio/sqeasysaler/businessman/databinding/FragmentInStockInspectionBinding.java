/*
 * Gives typed, non-null access to the thirteen identified views of the
 * fragment_in_stock_inspection layout, and provides static inflate and bind factories for that
 * layout. The views include a DrawerLayout, a FragmentContainerView, an AutoSearchEditText and an
 * EmptySwipeRecyclerView. The factories use either the default binding component or one supplied
 * by the caller, then call into ViewDataBinding with the fragment_in_stock_inspection resource.
 * Views arrive only through the protected constructor, so a subclass must locate them and pass
 * them in the order of its parameters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInStockInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancel;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivScanBarcode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final EmptySwipeRecyclerView rvNotInspection;

  /**
   * In FragmentInStockInspectionBindingImpl this is the layout's root view, taken from bindings
   * slot 0, so getRoot() and sideDl are the same object.
   */
  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvCurrentOrderNum;

  @NonNull
  public final TextView tvHistory;

  /**
   * Fields are final and set only here. The thirteen view arguments follow the field order, which
   * is not the slot order used by the id mapping in FragmentInStockInspectionBindingImpl.
   */
  protected FragmentInStockInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AutoSearchEditText etSearch,
      ImageView ivBack, BLImageView ivCancel, ImageView ivFilter, ImageView ivScanBarcode,
      SmartRefreshLayout refreshLayout, LinearLayout rlSearch,
      EmptySwipeRecyclerView rvNotInspection, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, TextView tvCurrentOrderNum, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.ivScanBarcode = ivScanBarcode;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rvNotInspection = rvNotInspection;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvCurrentOrderNum = tvCurrentOrderNum;
    this.tvHistory = tvHistory;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static FragmentInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspection, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot decides whether the inflated DrawerLayout is added to root.
    return ViewDataBinding.<FragmentInStockInspectionBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInStockInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentInStockInspectionBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspection, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_in_stock_inspection, using the default component.
   */
  public static FragmentInStockInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInStockInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built, which is what lets the result be cast to
    // this type.
    return (FragmentInStockInspectionBinding)bind(component, view, R.layout.fragment_in_stock_inspection);
  }
}
