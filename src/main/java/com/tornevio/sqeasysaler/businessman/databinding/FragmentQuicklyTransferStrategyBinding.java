/*
 * Provides two view references for the fragment_quickly_transfer_strategy layout, a back ImageView
 * and a RecyclerView, plus static factories that create the binding. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind using the layout id. The protected
 * constructor only stores the two views, so a subclass must supply them in ivBack, rv order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * This class holds all View Bindings in the layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQuicklyTransferStrategyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rv;

    @SuppressWarnings("deprecation")
    protected FragmentQuicklyTransferStrategyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivBack, @NonNull RecyclerView rv) {
        // localFieldCount tells the base class how many observable fields it must track for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rv = rv;
    }

    @NonNull
    public static FragmentQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only contributes layout parameters to the
        // inflated view.
        return ViewDataBinding.<FragmentQuicklyTransferStrategyBinding>inflateInternal(inflater, R.layout.fragment_quickly_transfer_strategy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the root view detached from any hierarchy.
        return ViewDataBinding.<FragmentQuicklyTransferStrategyBinding>inflateInternal(inflater, R.layout.fragment_quickly_transfer_strategy, null, false, bindingComponent);
    }

    public static FragmentQuicklyTransferStrategyBinding bind(@NonNull View view) {
        // The view passed in is expected to be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuicklyTransferStrategyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The general binding returned for the layout id is cast to this type.
        return (FragmentQuicklyTransferStrategyBinding)bind(bindingComponent, view, R.layout.fragment_quickly_transfer_strategy);
    }

}
