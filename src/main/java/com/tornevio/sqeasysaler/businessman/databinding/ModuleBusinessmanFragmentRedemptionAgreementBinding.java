/*
 * Gives typed access to the sixteen id-carrying views of the redemption agreement layout: a
 * DrawerLayout, a header with back and add buttons, a search row with an AutoSearchEditText,
 * cancel controls, date and filter rows, a SmartRefreshLayout around a RecyclerView, and a
 * FragmentContainerView. The binding is built by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind,
 * both keyed by the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every field is assigned once in the constructor and never
 * reassigned.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: ModuleBusinessmanFragmentRedemptionAgreementBindingImpl in this package finds the
 * views and passes them in.
 */
public abstract class ModuleBusinessmanFragmentRedemptionAgreementBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final BLLinearLayout llTitle;

  @NonNull
  public final RelativeLayout lySearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AutoSearchEditText searchEt;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Parameters are sorted by field name, container first and tvSelectDate last. Several share a
   * type (four ImageViews, two LinearLayouts, two RelativeLayouts, two TextViews), so passing them
   * in the wrong order compiles but binds a field to the wrong view.
   */
  protected ModuleBusinessmanFragmentRedemptionAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, DrawerLayout drawer, ImageView ivAdd,
      ImageView ivBack, BLImageView ivCancelSearch, ImageView ivFilter, LinearLayout llDate,
      LinearLayout llFilter, RelativeLayout llHeader, BLLinearLayout llTitle,
      RelativeLayout lySearch, SmartRefreshLayout refreshLayout, RecyclerView rv,
      AutoSearchEditText searchEt, TextView tvSearchCancel, TextView tvSelectDate) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawer = drawer;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.llHeader = llHeader;
    this.llTitle = llTitle;
    this.lySearch = lySearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchEt = searchEt;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectDate = tvSelectDate;
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view has no parent layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement, null, false, component);
  }

  public static ModuleBusinessmanFragmentRedemptionAgreementBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one a fragment created itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds, and the cast relies on that class
    // being this type.
    return (ModuleBusinessmanFragmentRedemptionAgreementBinding)bind(component, view, R.layout.module_businessman_fragment_redemption_agreement);
  }
}
