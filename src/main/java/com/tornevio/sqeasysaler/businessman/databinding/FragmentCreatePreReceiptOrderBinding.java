/*
 * Declares the binding type for the create-pre-receipt-order layout: public final fields for its
 * views, set once by a protected constructor, and static factories that inflate the layout or bind
 * a view already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.fragment_create_pre_receipt_order. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass maps the inflated tree and passes the views in
 * constructor order, so the fields are read-only handles for callers.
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

public abstract class FragmentCreatePreReceiptOrderBinding extends ViewDataBinding {
    /**
     * Final view fields, assigned once in the constructor; they keep referring to the same views
     * for as long as the binding exists.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRightByPayee;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlPreReceiptBalance;
    @NonNull
    public final RelativeLayout rlSelectAccount;
    @NonNull
    public final RelativeLayout rlSelectCustomer;
    @NonNull
    public final RelativeLayout rlSelectPayee;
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
    public final TextView tvAsteriskByAccount;
    @NonNull
    public final TextView tvAsteriskByPayee;
    @NonNull
    public final TextView tvAsteriskByPreReceiptBalance;
    @NonNull
    public final TextView tvBType;
    @NonNull
    public final TextView tvPayee;
    @NonNull
    public final TextView tvPrePayBalance;
    @NonNull
    public final TextView tvPreReceiptBalanceTitle;
    @NonNull
    public final TextView tvSelectBType;
    @NonNull
    public final TextView tvSelectPayee;
    @NonNull
    public final BLTextView tvSubmit;
    /**
     * Stores each view argument in the field of the same name. A subclass must pass its mapped
     * views in exactly this parameter order, or a field would receive the wrong view.
     */
    protected FragmentCreatePreReceiptOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivRight, ImageView ivRightByPayee,
        RelativeLayout rlBottom, RelativeLayout rlPreReceiptBalance, RelativeLayout rlSelectAccount,
        RelativeLayout rlSelectCustomer, RelativeLayout rlSelectPayee, RelativeLayout rlTitle,
        RecyclerView rv, TextView tvAccount, TextView tvAccountNum, TextView tvAccountTotal,
        TextView tvAsterisk, TextView tvAsteriskByAccount, TextView tvAsteriskByPayee,
        TextView tvAsteriskByPreReceiptBalance, TextView tvBType, TextView tvPayee,
        TextView tvPrePayBalance, TextView tvPreReceiptBalanceTitle, TextView tvSelectBType,
        TextView tvSelectPayee, BLTextView tvSubmit) {
        // The base class uses the local field count to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivRightByPayee = ivRightByPayee;
        this.rlBottom = rlBottom;
        this.rlPreReceiptBalance = rlPreReceiptBalance;
        this.rlSelectAccount = rlSelectAccount;
        this.rlSelectCustomer = rlSelectCustomer;
        this.rlSelectPayee = rlSelectPayee;
        this.rlTitle = rlTitle;
        this.rv = rv;
        this.tvAccount = tvAccount;
        this.tvAccountNum = tvAccountNum;
        this.tvAccountTotal = tvAccountTotal;
        this.tvAsterisk = tvAsterisk;
        this.tvAsteriskByAccount = tvAsteriskByAccount;
        this.tvAsteriskByPayee = tvAsteriskByPayee;
        this.tvAsteriskByPreReceiptBalance = tvAsteriskByPreReceiptBalance;
        this.tvBType = tvBType;
        this.tvPayee = tvPayee;
        this.tvPrePayBalance = tvPrePayBalance;
        this.tvPreReceiptBalanceTitle = tvPreReceiptBalanceTitle;
        this.tvSelectBType = tvSelectBType;
        this.tvSelectPayee = tvSelectPayee;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static FragmentCreatePreReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true, with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePreReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels here. inflateInternal inflates the pre-receipt-order
        // layout and returns its binding, cast to this type.
        return ViewDataBinding.<FragmentCreatePreReceiptOrderBinding>inflateInternal(inflater, R.layout.fragment_create_pre_receipt_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreatePreReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePreReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null root and false attachToRoot keep the inflated view unattached.
        return ViewDataBinding.<FragmentCreatePreReceiptOrderBinding>inflateInternal(inflater, R.layout.fragment_create_pre_receipt_order, null, false, component);
    }
    public static FragmentCreatePreReceiptOrderBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreatePreReceiptOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call is given this layout's id to produce its binding. The cast narrows
        // the result to this type.
        return (FragmentCreatePreReceiptOrderBinding)bind(component, view, R.layout.fragment_create_pre_receipt_order);
    }
}
