/*
 * Exposes the views of the fragment_select_order layout as public final fields. Through them a
 * fragment reaches the title bar, the date and search rows, the filter controls, the refreshable
 * list, the select-all and totals footer, a DrawerLayout and a FragmentContainerView. Instances
 * come only from the static inflate and bind overloads, and each of these resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_order. The implementing
 * subclass then passes every located view into the protected constructor. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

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
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding-ready base class for the FragmentSelectOrder fragment.
 */
public abstract class FragmentSelectOrderBinding extends ViewDataBinding {
    /**
     * Arguments are positional and must line up with the casts in the subclass's super call.
     * Reordering two TextView parameters here without changing that call would still compile, but
     * it would bind each field to the wrong view; moving a parameter of another type would fail
     * its cast at runtime.
     */
    protected FragmentSelectOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BLCheckBox cbAllSelect, AutoSearchEditText etSearch,
        FrameLayout flFilter, ImageView ivBack, BLImageView ivCancelSearch, ImageView ivFilter,
        ImageView ivSearch, ImageView ivSelectCalendar, LinearLayout llSelectDate,
        LinearLayout llToSearch, EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout,
        RelativeLayout rlBottom, RelativeLayout rlFilter, RelativeLayout rlSearch,
        RelativeLayout rvTitle, DrawerLayout sideDl, FragmentContainerView sideLabelRightFv,
        TextView tvCancelSearch, TextView tvDateRange, TextView tvFilter, TextView tvFragmentTitle,
        BLTextView tvSubmit, TextView tvTotalPrice, TextView tvTotalQty, View view1) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this
        // binding; the subclass for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAllSelect = cbAllSelect;
        this.etSearch = etSearch;
        this.flFilter = flFilter;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.ivSelectCalendar = ivSelectCalendar;
        this.llSelectDate = llSelectDate;
        this.llToSearch = llToSearch;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.rlFilter = rlFilter;
        this.rlSearch = rlSearch;
        this.rvTitle = rvTitle;
        this.sideDl = sideDl;
        this.sideLabelRightFv = sideLabelRightFv;
        this.tvCancelSearch = tvCancelSearch;
        this.tvDateRange = tvDateRange;
        this.tvFilter = tvFilter;
        this.tvFragmentTitle = tvFragmentTitle;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalQty = tvTotalQty;
        this.view1 = view1;
    }

    /**
     * A BLCheckBox, so callers get CheckBox state methods; pairing it with the totals views is
     * left to the fragment.
     */
    public final BLCheckBox cbAllSelect;

    public final AutoSearchEditText etSearch;

    public final FrameLayout flFilter;

    public final ImageView ivBack;

    public final BLImageView ivCancelSearch;

    public final ImageView ivFilter;

    public final ImageView ivSearch;

    public final ImageView ivSelectCalendar;

    public final LinearLayout llSelectDate;

    public final LinearLayout llToSearch;

    /**
     * Typed as EmptySwipeRecyclerView rather than a plain RecyclerView, so that widget's own API
     * is available without a cast.
     */
    public final EmptySwipeRecyclerView recycler;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlFilter;

    public final RelativeLayout rlSearch;

    /**
     * Typed RelativeLayout even though the name starts with rv, so it must not be treated as a
     * list.
     */
    public final RelativeLayout rvTitle;

    /**
     * The drawer is only exposed; opening or closing it and filling sideLabelRightFv are left to
     * the caller.
     */
    public final DrawerLayout sideDl;

    public final FragmentContainerView sideLabelRightFv;

    public final TextView tvCancelSearch;

    public final TextView tvDateRange;

    public final TextView tvFilter;

    public final TextView tvFragmentTitle;

    public final BLTextView tvSubmit;

    public final TextView tvTotalPrice;

    public final TextView tvTotalQty;

    /**
     * Typed only as View, so callers get just the base View API for it.
     */
    public final View view1;

    @NonNull
    public static FragmentSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot decides
        // whether the root is added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation funnels through inflateInternal with this layout id, so renaming the
        // layout file requires changing this id and the one in bind.
        return ViewDataBinding.<FragmentSelectOrderBinding>inflateInternal(inflater, R.layout.fragment_select_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so getRoot() comes back detached and the fragment returns or
        // adds it itself.
        return ViewDataBinding.<FragmentSelectOrderBinding>inflateInternal(inflater, R.layout.fragment_select_order, null, false, component);
    }

    public static FragmentSelectOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_select_order inflation.
        return (FragmentSelectOrderBinding)bind(component, view, R.layout.fragment_select_order);
    }
}
