/*
 * Abstract binding for the company-info layout, exposing a back icon, a SmartRefreshLayout and an
 * EmptySwipeRecyclerView as public final fields. Its static inflate overloads create the view tree
 * from that layout resource and return the binding for it. The bind overloads attach a binding to
 * a view that is already inflated. Each short overload delegates to a deprecated one, passing the
 * default binding component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EmptySwipeRecyclerView rv;

    /**
     * The base constructor records the root view and the number of observed fields before the
     * three view references are assigned.
     */
    protected FragmentCompanyInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBack, SmartRefreshLayout refreshLayout,
            EmptySwipeRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    /**
     * When attachToRoot is true the new views are added to root; otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; component may be null, and the library's inflateInternal does the
     * inflation using the fragment_company_info layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, by way of the deprecated two-argument form.
     */
    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, null, false, component);
    }

    /**
     * getDefaultComponent returns null when no default component has been set, and that null is
     * passed on to the deprecated overload.
     */
    public static FragmentCompanyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompanyInfoBinding)bind(component, view, R.layout.fragment_company_info);
    }
}
