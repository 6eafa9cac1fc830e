/*
 * Abstract binding for the visit count-rank layout, with typed access to its views. These are a
 * chart view and its frame, today's count, average and rank labels, the in-plan and out-of-plan
 * marks and labels, a sort row with a name and an icon, a ranking RecyclerView and the
 * SmartRefreshLayout. The static inflate overloads build the view tree from the layout resource
 * and return the binding. The bind overloads attach a binding to a view that is already inflated.
 * Each overload without a component delegates to a deprecated one using the default binding
 * component.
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
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCountRankBinding extends ViewDataBinding {
    @NonNull
    public final AAChartView aaChart;

    @NonNull
    public final FrameLayout flChart;

    @NonNull
    public final ImageView ivSortIcon;

    @NonNull
    public final LinearLayout lvReverse;

    @NonNull
    public final LinearLayout lyOutPlan;

    /**
     * The concrete binding fills this from slot 0, the root of the layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvVisitCountRank;

    /**
     * Declared here among the fields, but these two marks are the last constructor parameters.
     */
    @NonNull
    public final BLView vOutPlanMark;

    @NonNull
    public final BLView vPlanMark;

    @NonNull
    public final TextView tvOutPlanVisit;

    @NonNull
    public final TextView tvPlanVisit;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final TextView tvSortName;

    @NonNull
    public final TextView tvTodayAverageCount;

    @NonNull
    public final TextView tvTodayCount;

    @NonNull
    public final TextView tvTodayRank;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vCenter;

    /**
     * Parameter order differs from field order: vCenter and then the two BLView marks come last.
     * Any subclass must therefore pass its views in this parameter order. Field order does not
     * matter, because each assignment is by name.
     */
    protected FragmentCountRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AAChartView aaChart, FrameLayout flChart, ImageView ivSortIcon, LinearLayout lvReverse,
            LinearLayout lyOutPlan, SmartRefreshLayout refreshLayout,
            RecyclerView rvVisitCountRank, TextView tvOutPlanVisit, TextView tvPlanVisit,
            TextView tvRankTitle, TextView tvSortName, TextView tvTodayAverageCount,
            TextView tvTodayCount, TextView tvTodayRank, View vCenter, BLView vOutPlanMark,
            BLView vPlanMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aaChart = aaChart;
        this.flChart = flChart;
        this.ivSortIcon = ivSortIcon;
        this.lvReverse = lvReverse;
        this.lyOutPlan = lyOutPlan;
        this.refreshLayout = refreshLayout;
        this.rvVisitCountRank = rvVisitCountRank;
        this.vOutPlanMark = vOutPlanMark;
        this.vPlanMark = vPlanMark;
        this.tvOutPlanVisit = tvOutPlanVisit;
        this.tvPlanVisit = tvPlanVisit;
        this.tvRankTitle = tvRankTitle;
        this.tvSortName = tvSortName;
        this.tvTodayAverageCount = tvTodayAverageCount;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayRank = tvTodayRank;
        this.vCenter = vCenter;
    }

    /**
     * When attachToRoot is false, root, which may be null, only supplies layout parameters, and
     * the caller adds the returned root view.
     */
    @NonNull
    public static FragmentCountRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflateInternal inflates fragment_count_rank with the given component,
     * which may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentCountRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCountRankBinding>inflateInternal(inflater, R.layout.fragment_count_rank, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, by way of the deprecated two-argument form.
     */
    @NonNull
    public static FragmentCountRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCountRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCountRankBinding>inflateInternal(inflater, R.layout.fragment_count_rank, null, false, component);
    }

    /**
     * The view must come from the count-rank layout, since the binding is resolved by that layout
     * id.
     */
    public static FragmentCountRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCountRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind is cast to this class for the count-rank layout id.
        return (FragmentCountRankBinding)bind(component, view, R.layout.fragment_count_rank);
    }
}
