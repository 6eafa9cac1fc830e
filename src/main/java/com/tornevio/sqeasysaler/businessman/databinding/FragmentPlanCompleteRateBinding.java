/*
 * Declares the base binding for a layout holding a chart, a sortable ranking list and a refresh
 * container, with one public field per view that has an id. The static inflate overloads inflate
 * R.layout.fragment_plan_complete_rate and return the binding built for it; the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument call the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPlanCompleteRateBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChart;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final LinearLayout lvReverse;

  /**
   * Container for the chart and the list; in the implementing class it is the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlanAchieveRate;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTodayRank;

  /**
   * Each argument is stored once in a final field; _localFieldCount tells the base class how many
   * observed fields to track, and the implementing class passes 0.
   */
  protected FragmentPlanCompleteRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView aaChart, FrameLayout flChart, ImageView ivSortIcon, LinearLayout lvReverse,
      SmartRefreshLayout refreshLayout, RecyclerView rvPlanAchieveRate, TextView tvRankTitle,
      TextView tvSortName, TextView tvTodayRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChart = aaChart;
    this.flChart = flChart;
    this.ivSortIcon = ivSortIcon;
    this.lvReverse = lvReverse;
    this.refreshLayout = refreshLayout;
    this.rvPlanAchieveRate = rvPlanAchieveRate;
    this.tvRankTitle = tvRankTitle;
    this.tvSortName = tvSortName;
    this.tvTodayRank = tvTodayRank;
  }

  @NonNull
  public static FragmentPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentPlanCompleteRateBinding>inflateInternal(inflater, R.layout.fragment_plan_complete_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanCompleteRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated without layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<FragmentPlanCompleteRateBinding>inflateInternal(inflater, R.layout.fragment_plan_complete_rate, null, false, component);
  }

  public static FragmentPlanCompleteRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanCompleteRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at runtime beyond the normal class check; a view inflated from another
    // layout would make the library fail before or at this cast.
    return (FragmentPlanCompleteRateBinding)bind(component, view, R.layout.fragment_plan_complete_rate);
  }
}
