/*
 * Declares the views of the visit coverage rate layout, including an AAChartView, a
 * SmartRefreshLayout and a RecyclerView, and the static helpers that produce a binding for it.
 * Each inflate builds fragment_visit_coverage_rate through ViewDataBinding.inflateInternal. Each
 * bind wraps a view already inflated from that layout through ViewDataBinding.bind. The
 * component-free overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, so both paths share one implementation. Concrete subclasses pass the views
 * up through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_visit_coverage_rate.
 */
public abstract class FragmentVisitCoverageRateBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChart;

  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final LinearLayout lvReverse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvViewUnVisitList;

  @NonNull
  public final RecyclerView rvVisitCoverRate;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvUnVisitedQty;

  /**
   * The nine views arrive in alphabetical order of their field names, aaChart to tvUnVisitedQty,
   * and each is stored once in a final field.
   */
  protected FragmentVisitCoverageRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChart, ImageView ivSortIcon, LinearLayout lvReverse,
      SmartRefreshLayout refreshLayout, RelativeLayout rvViewUnVisitList,
      RecyclerView rvVisitCoverRate, TextView tvRankTitle, TextView tvSortName,
      TextView tvUnVisitedQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChart = aaChart;
    this.ivSortIcon = ivSortIcon;
    this.lvReverse = lvReverse;
    this.refreshLayout = refreshLayout;
    this.rvViewUnVisitList = rvViewUnVisitList;
    this.rvVisitCoverRate = rvVisitCoverRate;
    this.tvRankTitle = tvRankTitle;
    this.tvSortName = tvSortName;
    this.tvUnVisitedQty = tvUnVisitedQty;
  }

  @NonNull
  public static FragmentVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the binding component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCoverageRateBinding>inflateInternal(inflater, R.layout.fragment_visit_coverage_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false, so the
    // result is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCoverageRateBinding>inflateInternal(inflater, R.layout.fragment_visit_coverage_rate, null, false, component);
  }

  public static FragmentVisitCoverageRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCoverageRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id, and the cast narrows it to this type.
    return (FragmentVisitCoverageRateBinding)bind(component, view, R.layout.fragment_visit_coverage_rate);
  }
}
