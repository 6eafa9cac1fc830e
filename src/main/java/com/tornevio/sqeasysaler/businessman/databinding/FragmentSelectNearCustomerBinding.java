/*
 * Gives a fragment typed access to four views of the fragment_select_near_customer layout: a
 * LinearLayout with a TextView for the position, a SmartRefreshLayout, and the customer list.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with that one layout id.
 * The factories that take no component pass DataBindingUtil.getDefaultComponent(). The binding
 * chosen for the layout then hands the located views to the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding-ready base class for the FragmentSelectNearCustomer fragment.
 */
public abstract class FragmentSelectNearCustomerBinding extends ViewDataBinding {
    /**
     * Receives views already found in the inflated tree and keeps them in final fields, so each
     * reference stays fixed for the life of the binding; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected FragmentSelectNearCustomerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout lyPosition, SmartRefreshLayout refreshLayout,
        EmptySwipeRecyclerView rvNearCustomer, TextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyPosition = lyPosition;
        this.refreshLayout = refreshLayout;
        this.rvNearCustomer = rvNearCustomer;
        this.tvPosition = tvPosition;
    }

    public final LinearLayout lyPosition;

    public final SmartRefreshLayout refreshLayout;

    public final EmptySwipeRecyclerView rvNearCustomer;

    public final TextView tvPosition;

    @NonNull
    public static FragmentSelectNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need none of their own; with attachToRoot false
        // the returned root is not yet added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectNearCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_near_customer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectNearCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectNearCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<FragmentSelectNearCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_near_customer, null, false, component);
    }

    public static FragmentSelectNearCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectNearCustomerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_select_near_customer inflation.
        return (FragmentSelectNearCustomerBinding)bind(component, view, R.layout.fragment_select_near_customer);
    }
}
