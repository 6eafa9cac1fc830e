/*
 * Gives a fragment typed access to seven views of the fragment_select_ptrl_line layout: a back
 * icon, a finish TextView, an AutoSearchEditText with search and cancel icons, a
 * SmartRefreshLayout and a list. All static factories resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_select_ptrl_line. The factories without a component use
 * DataBindingUtil.getDefaultComponent(). The implementing subclass passes the located views into
 * the protected constructor in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding-ready base class for the FragmentSelectPtrlLine fragment.
 */
public abstract class FragmentSelectPtrlLineBinding extends ViewDataBinding {
    /**
     * Arguments are positional; they must match the order of casts in the subclass's super call,
     * or views of the same type are swapped without any error.
     */
    protected FragmentSelectPtrlLineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
        BLImageView ivCancelSearch, ImageView ivSearch, SmartRefreshLayout refreshLayout,
        EmptySwipeRecyclerView rv, TextView tvFinish) {
        // The subclass passes 0 for _localFieldCount, so this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvFinish = tvFinish;
    }

    public final AutoSearchEditText etSearch;

    public final ImageView ivBack;

    public final BLImageView ivCancelSearch;

    public final ImageView ivSearch;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as EmptySwipeRecyclerView, so that widget's own methods are reachable without a cast.
     */
    public final EmptySwipeRecyclerView rv;

    public final TextView tvFinish;

    @NonNull
    public static FragmentSelectPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the returned root is not yet added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectPtrlLineBinding>inflateInternal(inflater, R.layout.fragment_select_ptrl_line, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPtrlLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<FragmentSelectPtrlLineBinding>inflateInternal(inflater, R.layout.fragment_select_ptrl_line, null, false, component);
    }

    public static FragmentSelectPtrlLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPtrlLineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_select_ptrl_line inflation.
        return (FragmentSelectPtrlLineBinding)bind(component, view, R.layout.fragment_select_ptrl_line);
    }
}
