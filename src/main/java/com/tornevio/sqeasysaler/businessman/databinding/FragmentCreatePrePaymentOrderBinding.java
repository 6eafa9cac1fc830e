/*
 * Declares the binding type for the create-pre-payment-order layout: one public final field per
 * view with an id, plus static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_create_pre_payment_order. Both bind overloads end in ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the
 * constructor after mapping the tree, so callers read these fields and never assign them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentCreatePrePaymentOrderBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they keep pointing at the same
     * views for the life of the binding. Their types must match the casts the subclass applies to
     * its mapped slots.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight1;
    @NonNull
    public final ImageView ivRightByPayer;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlPrePayBalance;
    @NonNull
    public final RelativeLayout rlSelectAccount;
    @NonNull
    public final RelativeLayout rlSelectCustomer;
    @NonNull
    public final RelativeLayout rlSelectPayer;
    @NonNull
    public final RelativeLayout rlSelectSupplier;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountNum;
    @NonNull
    public final TextView tvAccountTotal;
    @NonNull
    public final TextView tvAsterisk;
    @NonNull
    public final TextView tvAsterisk1;
    @NonNull
    public final TextView tvAsteriskByAccount;
    @NonNull
    public final TextView tvAsteriskByPayer;
    @NonNull
    public final TextView tvAsteriskByPrePayBalance;
    @NonNull
    public final TextView tvBType;
    @NonNull
    public final TextView tvCustomer;
    @NonNull
    public final TextView tvPayer;
    @NonNull
    public final TextView tvPrePayBalance;
    @NonNull
    public final TextView tvPrePayBalanceTitle;
    @NonNull
    public final TextView tvSelectCustomer;
    @NonNull
    public final TextView tvSelectPayer;
    @NonNull
    public final TextView tvSelectSupplier;
    @NonNull
    public final BLTextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each view parameter is stored in the field of the same name. The order of parameters is the
     * contract the subclass follows when it passes its mapped slots.
     */
    protected FragmentCreatePrePaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivMore, ImageView ivRight, ImageView ivRight1,
        ImageView ivRightByPayer, RelativeLayout rlBottom, RelativeLayout rlPrePayBalance,
        RelativeLayout rlSelectAccount, RelativeLayout rlSelectCustomer,
        RelativeLayout rlSelectPayer, RelativeLayout rlSelectSupplier, RelativeLayout rlTitle,
        RecyclerView rv, TextView tvAccount, TextView tvAccountNum, TextView tvAccountTotal,
        TextView tvAsterisk, TextView tvAsterisk1, TextView tvAsteriskByAccount,
        TextView tvAsteriskByPayer, TextView tvAsteriskByPrePayBalance, TextView tvBType,
        TextView tvCustomer, TextView tvPayer, TextView tvPrePayBalance,
        TextView tvPrePayBalanceTitle, TextView tvSelectCustomer, TextView tvSelectPayer,
        TextView tvSelectSupplier, BLTextView tvSubmit, TextView tvTitle) {
        // The local field count passed here tells the base class how many observable fields it
        // must track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.ivRightByPayer = ivRightByPayer;
        this.rlBottom = rlBottom;
        this.rlPrePayBalance = rlPrePayBalance;
        this.rlSelectAccount = rlSelectAccount;
        this.rlSelectCustomer = rlSelectCustomer;
        this.rlSelectPayer = rlSelectPayer;
        this.rlSelectSupplier = rlSelectSupplier;
        this.rlTitle = rlTitle;
        this.rv = rv;
        this.tvAccount = tvAccount;
        this.tvAccountNum = tvAccountNum;
        this.tvAccountTotal = tvAccountTotal;
        this.tvAsterisk = tvAsterisk;
        this.tvAsterisk1 = tvAsterisk1;
        this.tvAsteriskByAccount = tvAsteriskByAccount;
        this.tvAsteriskByPayer = tvAsteriskByPayer;
        this.tvAsteriskByPrePayBalance = tvAsteriskByPrePayBalance;
        this.tvBType = tvBType;
        this.tvCustomer = tvCustomer;
        this.tvPayer = tvPayer;
        this.tvPrePayBalance = tvPrePayBalance;
        this.tvPrePayBalanceTitle = tvPrePayBalanceTitle;
        this.tvSelectCustomer = tvSelectCustomer;
        this.tvSelectPayer = tvSelectPayer;
        this.tvSelectSupplier = tvSelectSupplier;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreatePrePaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_create_pre_payment_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves attaching the view to the caller.
        return ViewDataBinding.<FragmentCreatePrePaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_create_pre_payment_order, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentCreatePrePaymentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreatePrePaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind call produce this layout's binding. The cast narrows
        // the result to this type.
        return (FragmentCreatePrePaymentOrderBinding)bind(component, view, R.layout.fragment_create_pre_payment_order);
    }
}
