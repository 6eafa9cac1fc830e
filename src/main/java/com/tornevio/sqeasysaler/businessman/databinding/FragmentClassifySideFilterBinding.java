/*
 * Gives typed access to the views of the classify side filter layout, either by inflating the
 * layout or by wrapping a view hierarchy that already holds it. Each public factory without a
 * component argument looks up the default data binding component and forwards it to its deprecated
 * twin. That twin hands the layout resource id to ViewDataBinding, which does the inflation or
 * binding. A concrete subclass supplies the view references through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The base class for the 'res/layout/fragment_classify_side_filter.xml' 
 * layout file.
 * @see DataBindingUtil
 */
public abstract class FragmentClassifySideFilterBinding extends ViewDataBinding {

    /**
     * Each view field is marked nullable, so code reading it should check for null first; the
     * fields are final and set once in the constructor.
     */
    @Nullable
    public final ConstraintLayout clBt;

    @Nullable
    public final BLTextView okTv;

    @Nullable
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    public final BLTextView resetTv;

    @Nullable
    public final RecyclerView rv;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as passed,
     * with no null check.
     */
    protected FragmentClassifySideFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBt, BLTextView okTv, SmartRefreshLayout refreshLayout, BLTextView resetTv
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBt = clBt;
        this.okTv = okTv;
        this.refreshLayout = refreshLayout;
        this.resetTv = resetTv;
        this.rv = rv;
    }

    /**
     * With attachToRoot true the inflated layout is added under root. With false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentClassifySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClassifySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify_side_filter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static FragmentClassifySideFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClassifySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify_side_filter, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one; the
     * default component may be null if none was registered.
     */
    @NonNull
    public static FragmentClassifySideFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClassifySideFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so this cast is what gives callers the
        // typed class.
        return (FragmentClassifySideFilterBinding)bind(component, view, R.layout.fragment_classify_side_filter);
    }
}
