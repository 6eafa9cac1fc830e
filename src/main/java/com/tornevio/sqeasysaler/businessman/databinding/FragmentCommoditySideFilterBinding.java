/*
 * Abstract binding for the commodity side-filter layout, holding typed references to a label
 * group, a linear container and the reset and OK text views, plus static factories. The inflate
 * overloads build the view tree from the layout resource and return the binding for it. The bind
 * overloads instead wrap a view that is already inflated. Each overload without a component
 * argument forwards to its deprecated twin with the default binding component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentCommoditySideFilterBinding extends ViewDataBinding {
    @NonNull
    public final LabelGroup labelGroup;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final BLTextView okTv;

    @NonNull
    public final BLTextView resetTv;

    /**
     * The base class records the root view and the count of observed fields before the four views,
     * already cast to the field types, are stored.
     */
    protected FragmentCommoditySideFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LabelGroup labelGroup, LinearLayout linearLayout2,
            BLTextView okTv, BLTextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelGroup = labelGroup;
        this.linearLayout2 = linearLayout2;
        this.okTv = okTv;
        this.resetTv = resetTv;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself; root may also be null.
     */
    @NonNull
    public static FragmentCommoditySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommoditySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommoditySideFilterBinding>inflateInternal(inflater, R.layout.fragment_commodity_side_filter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentCommoditySideFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommoditySideFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommoditySideFilterBinding>inflateInternal(inflater, R.layout.fragment_commodity_side_filter, null, false, component);
    }

    /**
     * The view must come from the commodity side-filter layout, because the binding is looked up
     * by that layout id.
     */
    public static FragmentCommoditySideFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommoditySideFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Marked deprecated; the component, possibly null, goes to the library's bind together
        // with this layout id, and the result is cast to this class.
        return (FragmentCommoditySideFilterBinding)bind(component, view, R.layout.fragment_commodity_side_filter);
    }
}
