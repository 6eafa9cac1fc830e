/*
 * Exposes typed references to the thirteen views of the fragment_not_inspection layout, plus
 * inflate and bind factories for that layout. The views include a DrawerLayout, a
 * FragmentContainerView, a search edit text, a refresh layout and a recycler. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_not_inspection. The concrete
 * subclass supplies the views through the protected constructor in a fixed parameter order.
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

public abstract class FragmentNotInspectionBinding extends ViewDataBinding {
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
   * The subclass passes the layout root here, so sideDl doubles as the root reference.
   */
  @NonNull
  public final DrawerLayout sideDl;

  /**
   * The binding holds only this container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvCurrentOrderNum;

  @NonNull
  public final TextView tvHistory;

  /**
   * The parameter order must match the subclass's casts. Several parameters share a type, three
   * ImageViews and two TextViews, so a swapped argument would compile yet bind the wrong view.
   */
  protected FragmentNotInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, AutoSearchEditText etSearch, ImageView ivBack, BLImageView ivCancel,
      ImageView ivFilter, ImageView ivScanBarcode, SmartRefreshLayout refreshLayout,
      LinearLayout rlSearch, EmptySwipeRecyclerView rvNotInspection, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, TextView tvCurrentOrderNum, TextView tvHistory) {
    // The subclass passes zero for _localFieldCount, so the base class tracks no observable
    // fields.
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

  @NonNull
  public static FragmentNotInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what to inflate, and the explicit type argument types the returned
    // binding.
    return ViewDataBinding.<FragmentNotInspectionBinding>inflateInternal(inflater, R.layout.fragment_not_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNotInspectionBinding>inflateInternal(inflater, R.layout.fragment_not_inspection, null, false, component);
  }

  public static FragmentNotInspectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_not_inspection.
    return (FragmentNotInspectionBinding)bind(component, view, R.layout.fragment_not_inspection);
  }
}
