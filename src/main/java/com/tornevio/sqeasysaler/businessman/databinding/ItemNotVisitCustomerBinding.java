/*
 * Declares typed fields for the three text views of a customer row and the entry points that
 * create them. The inflate overloads build the layout from a LayoutInflater, and bind wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one, so every path ends in inflateInternal or the inherited bind
 * with R.layout.item_not_visit_customer.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemNotVisitCustomerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvLinkMan;
    @NonNull
    public final TextView tvPeriod;
    /**
     * Only a subclass builds this. Views are matched to fields by argument position, so two
     * TextViews swapped in the call would land in the wrong fields with no error.
     */
    protected ItemNotVisitCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCustomerName, TextView tvLinkMan, TextView tvPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCustomerName = tvCustomerName;
        this.tvLinkMan = tvLinkMan;
        this.tvPeriod = tvPeriod;
    }
    @NonNull
    public static ItemNotVisitCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotVisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotVisitCustomerBinding>inflateInternal(inflater, R.layout.item_not_visit_customer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and no
     * parent layout params are applied to it.
     */
    @NonNull
    public static ItemNotVisitCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotVisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNotVisitCustomerBinding>inflateInternal(inflater, R.layout.item_not_visit_customer, null, false, component);
    }
    public static ItemNotVisitCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotVisitCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotVisitCustomerBinding)bind(component, view, R.layout.item_not_visit_customer);
    }
}
