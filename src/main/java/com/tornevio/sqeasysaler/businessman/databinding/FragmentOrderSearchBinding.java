/*
 * Declares typed, non-null handles to the views of the order search layout: title bar, search box,
 * date and filter controls, a refreshable list, and a side drawer that hosts a fragment container.
 * It also provides static entry points that inflate or bind that layout. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload calls inflateInternal or bind with R.layout.fragment_order_search.
 * A concrete subclass supplies the view instances through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * The fields are final and set once in the constructor, so each one refers to the same view object
 * for the life of the binding.
 */
public abstract class FragmentOrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dlSide;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.noober.background.view.BLImageView ivCancelSearch;

    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.LinearLayout llDate;

    @NonNull
    public final android.widget.LinearLayout llFilter;

    @NonNull
    public final com.noober.background.view.BLLinearLayout llTitle;

    @NonNull
    public final android.widget.RelativeLayout lySearch;

    @NonNull
    public final com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView recycler;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.tornevio.modulecomponent.widget.AutoSearchEditText searchEt;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView sideLabelRightFv;

    @NonNull
    public final android.widget.TextView tvSearchCancel;

    @NonNull
    public final android.widget.TextView tvSelectDate;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged in the field of the same name. A subclass must pass the views in exactly this
     * order.
     */
    protected FragmentOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.drawerlayout.widget.DrawerLayout dlSide, android.widget.ImageView ivBack,
        com.noober.background.view.BLImageView ivCancelSearch, android.widget.ImageView ivFilter,
        android.widget.LinearLayout llDate, android.widget.LinearLayout llFilter,
        com.noober.background.view.BLLinearLayout llTitle, android.widget.RelativeLayout lySearch,
        com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView recycler,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.tornevio.modulecomponent.widget.AutoSearchEditText searchEt,
        androidx.fragment.app.FragmentContainerView sideLabelRightFv,
        android.widget.TextView tvSearchCancel, android.widget.TextView tvSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dlSide = dlSide;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.ivFilter = ivFilter;
        this.llDate = llDate;
        this.llFilter = llFilter;
        this.llTitle = llTitle;
        this.lySearch = lySearch;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.sideLabelRightFv = sideLabelRightFv;
        this.tvSearchCancel = tvSearchCancel;
        this.tvSelectDate = tvSelectDate;
    }

    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the root-less overload below, and both are keyed to
        // fragment_order_search. The component may be null, as its annotation allows.
        return ViewDataBinding.<FragmentOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_order_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root together with attachToRoot false gives a detached view tree.
        return ViewDataBinding.<FragmentOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_order_search, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated fragment_order_search layout.
     */
    public static FragmentOrderSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the base bind to this layout's
        // type.
        return (FragmentOrderSearchBinding)bind(component, view, R.layout.fragment_order_search);
    }
}
