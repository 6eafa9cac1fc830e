/*
 * Holds typed references to the commodity detail layout's views: two image views, a label tab
 * layout, a ViewPager2 and a text view. Callers get an instance from an inflate or bind overload.
 * Those without a component argument fetch the default data binding component and forward it to
 * the deprecated overloads, which give the layout resource id to ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * The base class for the 'res/layout/fragment_commodity_detail.xml' 
 * layout file.
 * @see DataBindingUtil
 */
public abstract class FragmentCommodityDetailBinding extends ViewDataBinding {

    /**
     * Every view field here is nullable and final, so check for null before use.
     */
    @Nullable
    public final ImageView backIv;

    @Nullable
    public final ViewPager2 contentVp;

    @Nullable
    public final ImageView editCommodityIv;

    @Nullable
    public final LabelTabLayout tabTl;

    @Nullable
    public final TextView textView2;

    /**
     * Views are stored exactly as passed, with no null check. backIv and editCommodityIv share the
     * ImageView type, so swapping them would compile but wire the wrong view.
     */
    protected FragmentCommodityDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ImageView backIv, ViewPager2 contentVp, ImageView editCommodityIv
        , LabelTabLayout tabTl, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.contentVp = contentVp;
        this.editCommodityIv = editCommodityIv;
        this.tabTl = tabTl;
        this.textView2 = textView2;
    }

    /**
     * attachToRoot decides whether the inflated layout is added under root or root only lends
     * layout parameters.
     */
    @NonNull
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout; the default component may be null.
     */
    @NonNull
    public static FragmentCommodityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind to this type.
        return (FragmentCommodityDetailBinding)bind(component, view, R.layout.fragment_commodity_detail);
    }
}
