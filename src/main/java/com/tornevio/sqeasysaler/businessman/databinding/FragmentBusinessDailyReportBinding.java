/*
 * Exposes typed references to twelve identified views of the business daily report layout: a
 * drawer, back and filter icons, content, date and filter rows, a title bar, a refreshable report
 * list, a side fragment container and two text views. Static factories inflate
 * R.layout.fragment_business_daily_report or attach to a tree already built from it. Every path
 * ends in ViewDataBinding's inflateInternal or bind, with the default binding component filled in
 * when the caller gives none.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBusinessDailyReportBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlSide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rvBusinessDailyReport;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Only subclasses call this, passing views already cast to their types, in alphabetical field
   * order. The three LinearLayouts share a type, so swapping them would compile yet put the wrong
   * row in a field.
   */
  protected FragmentBusinessDailyReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dlSide, ImageView ivBack, ImageView ivFilter,
      LinearLayout llContent, LinearLayout llDate, LinearLayout llFilter,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      EmptySwipeRecyclerView rvBusinessDailyReport, FragmentContainerView sideLabelRightFv,
      TextView textView2, TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlSide = dlSide;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvBusinessDailyReport = rvBusinessDailyReport;
    this.sideLabelRightFv = sideLabelRightFv;
    this.textView2 = textView2;
    this.tvSelectDate = tvSelectDate;
  }

  @NonNull
  public static FragmentBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which ties this binding class to fragment_business_daily_report
    // whatever component is supplied.
    return ViewDataBinding.<FragmentBusinessDailyReportBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view has no parent layout parameters and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the tree is built standalone, as with LayoutInflater given no
    // parent.
    return ViewDataBinding.<FragmentBusinessDailyReportBinding>inflateInternal(inflater, R.layout.fragment_business_daily_report, null, false, component);
  }

  public static FragmentBusinessDailyReportBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessDailyReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_business_daily_report tree, or bind will not return
    // this binding type and the cast fails.
    return (FragmentBusinessDailyReportBinding)bind(component, view, R.layout.fragment_business_daily_report);
  }
}
