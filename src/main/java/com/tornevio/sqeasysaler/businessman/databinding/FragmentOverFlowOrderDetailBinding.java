/*
 * Holds typed handles to the views of the overflow order detail layout: back and more icons, a
 * refreshable swipe list, and two action rows with verify, reject and anti-audit texts. All the
 * static inflate and bind methods reach ViewDataBinding with
 * R.layout.fragment_over_flow_order_detail. The overloads without a component fill in
 * DataBindingUtil's default component before delegating, so callers normally use the
 * non-deprecated forms.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentOverFlowOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.LinearLayout lyAudit;

    @NonNull
    public final android.widget.LinearLayout lyReturn;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rv;

    @NonNull
    public final android.widget.TextView tvAntiAudit;

    @NonNull
    public final android.widget.TextView tvVerifyPass;

    @NonNull
    public final android.widget.TextView tvVerifyReject;

    /**
     * Each view argument is stored unchanged in the field of the same name. A subclass must supply
     * the views in exactly this parameter order.
     */
    protected FragmentOverFlowOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivMore,
        android.widget.LinearLayout lyAudit, android.widget.LinearLayout lyReturn,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
        com.yanzhenjie.recyclerview.SwipeRecyclerView rv, android.widget.TextView tvAntiAudit,
        android.widget.TextView tvVerifyPass, android.widget.TextView tvVerifyReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.lyAudit = lyAudit;
        this.lyReturn = lyReturn;
        this.refresh = refresh;
        this.rv = rv;
        this.tvAntiAudit = tvAntiAudit;
        this.tvVerifyPass = tvVerifyPass;
        this.tvVerifyReject = tvVerifyReject;
    }

    @NonNull
    public static FragmentOverFlowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverFlowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every attached or parented inflate ends here, keyed to the same layout resource as the
        // root-less overload below.
        return ViewDataBinding.<FragmentOverFlowOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_over_flow_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOverFlowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, giving a detached view tree with no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverFlowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOverFlowOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_over_flow_order_detail, null, false, component);
    }

    public static FragmentOverFlowOrderDetailBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_over_flow_order_detail
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverFlowOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding returned by the base bind to this layout's type.
        return (FragmentOverFlowOrderDetailBinding)bind(component, view, R.layout.fragment_over_flow_order_detail);
    }
}
