/*
 * Holds typed handles to the views of the payment order detail layout: back and more icons, a
 * title text, a refreshable bill list, and audit and return rows with verify, reject and
 * anti-audit texts. Each static inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. Those
 * overloads hand R.layout.fragment_payment_order_detail to ViewDataBinding. A concrete subclass
 * passes in the view instances through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentPaymentOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.LinearLayout lyAudit;

    @NonNull
    public final android.widget.LinearLayout lyReturn;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvBill;

    @NonNull
    public final android.widget.TextView tvAntiAudit;

    @NonNull
    public final android.widget.TextView tvFragmentTitle;

    @NonNull
    public final android.widget.TextView tvVerifyPass;

    @NonNull
    public final android.widget.TextView tvVerifyReject;

    /**
     * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
     * goes straight to ViewDataBinding. A subclass must keep this parameter order.
     */
    protected FragmentPaymentOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView backIv, android.widget.ImageView ivMore,
        android.widget.LinearLayout lyAudit, android.widget.LinearLayout lyReturn,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.yanzhenjie.recyclerview.SwipeRecyclerView rvBill, android.widget.TextView tvAntiAudit,
        android.widget.TextView tvFragmentTitle, android.widget.TextView tvVerifyPass,
        android.widget.TextView tvVerifyReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.ivMore = ivMore;
        this.lyAudit = lyAudit;
        this.lyReturn = lyReturn;
        this.refreshLayout = refreshLayout;
        this.rvBill = rvBill;
        this.tvAntiAudit = tvAntiAudit;
        this.tvFragmentTitle = tvFragmentTitle;
        this.tvVerifyPass = tvVerifyPass;
        this.tvVerifyReject = tvVerifyReject;
    }

    @NonNull
    public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parented inflate ends here, keyed to fragment_payment_order_detail. The component
        // may be null, as its annotation allows.
        return ViewDataBinding.<FragmentPaymentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view tree is detached and gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root together with attachToRoot false keeps the result detached.
        return ViewDataBinding.<FragmentPaymentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_order_detail, null, false, component);
    }

    public static FragmentPaymentOrderDetailBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_payment_order_detail layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding returned by the base bind to this layout's type.
        return (FragmentPaymentOrderDetailBinding)bind(component, view, R.layout.fragment_payment_order_detail);
    }
}
