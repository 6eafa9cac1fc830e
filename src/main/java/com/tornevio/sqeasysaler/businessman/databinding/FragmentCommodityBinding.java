/*
 * Exposes the views of the commodity layout as final typed fields. The layout is a drawer layout
 * holding a search field, image buttons, two recycler lists, a refresh layout and a fragment
 * container. Callers get an instance through an inflate or bind overload. Each overload without a
 * component argument fetches the default data binding component and delegates to the matching
 * deprecated overload, which passes the layout resource id to ViewDataBinding. The concrete
 * subclass decides which view fills each field by the order in which it passes views to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The base class for the 'res/layout/fragment_commodity.xml' 
 * layout file.
 * @see DataBindingUtil
 */
public abstract class FragmentCommodityBinding extends ViewDataBinding {

    /**
     * All view fields are nullable and final; they are assigned once in the constructor and never
     * change, so after construction a null check is the only guard needed.
     */
    @Nullable
    public final ImageView addCommdityIv;

    @Nullable
    public final ImageView backIv;

    @Nullable
    public final EmptySwipeRecyclerView commodityRv;

    @Nullable
    public final LinearLayout filterLl;

    @Nullable
    public final BLImageView ivCancelSearch;

    @Nullable
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    public final ImageView scanIv;

    @Nullable
    public final AutoSearchEditText searchEt;

    /**
     * In FragmentCommodityBindingImpl this drawer is filled from slot 0 of the bindings array,
     * which is the root view of the layout.
     */
    @Nullable
    public final DrawerLayout sideDl;

    @Nullable
    public final FragmentContainerView sideLabelRightFv;

    @Nullable
    public final View titleBarDividingVBottom;

    @Nullable
    public final LinearLayout titleLy;

    @Nullable
    public final TextView tvSearchCancel;

    @Nullable
    public final RecyclerView typeRv;

    /**
     * Argument order must match the order the subclass passes views. Swapping two arguments of the
     * same type, such as the three ImageView ones, would still compile but would wire the wrong
     * view to a field.
     */
    protected FragmentCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCommdityIv, ImageView backIv, EmptySwipeRecyclerView commodityRv
        , LinearLayout filterLl, BLImageView ivCancelSearch, SmartRefreshLayout refreshLayout
        , ImageView scanIv, AutoSearchEditText searchEt, DrawerLayout sideDl
        , FragmentContainerView sideLabelRightFv, View titleBarDividingVBottom, LinearLayout titleLy
        , TextView tvSearchCancel, RecyclerView typeRv) {
        // The local field count reaches ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommdityIv = addCommdityIv;
        this.backIv = backIv;
        this.commodityRv = commodityRv;
        this.filterLl = filterLl;
        this.ivCancelSearch = ivCancelSearch;
        this.refreshLayout = refreshLayout;
        this.scanIv = scanIv;
        this.searchEt = searchEt;
        this.sideDl = sideDl;
        this.sideLabelRightFv = sideLabelRightFv;
        this.titleBarDividingVBottom = titleBarDividingVBottom;
        this.titleLy = titleLy;
        this.tvSearchCancel = tvSearchCancel;
        this.typeRv = typeRv;
    }

    /**
     * attachToRoot true adds the inflated layout under root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout; the default component may be null when none was
     * registered.
     */
    @NonNull
    public static FragmentCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind to this type.
        return (FragmentCommodityBinding)bind(component, view, R.layout.fragment_commodity);
    }
}
