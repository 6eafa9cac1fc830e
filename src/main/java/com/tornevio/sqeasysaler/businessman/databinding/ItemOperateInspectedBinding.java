/*
 * Exposes the views of an inspected-product row: picture, info container, barcode and name text,
 * and four BLTextView fields. A subclass constructor passes them in once. The static inflate and
 * bind overloads return instances, and the forms without a component add DataBindingUtil's default
 * before reaching inflateInternal or the inherited bind with R.layout.item_operate_inspected.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemOperateInspectedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductPic;
    @NonNull
    public final LinearLayout llProductInfo;
    @NonNull
    public final TextView tvBarcode;
    /**
     * Typed as BLTextView, so the subclass must cast the matching slot to that class; a layout
     * change to a plain TextView would fail that cast at construction.
     */
    @NonNull
    public final BLTextView tvCurrentInspection;
    @NonNull
    public final BLTextView tvIndex;
    @NonNull
    public final BLTextView tvInspectedCount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final BLTextView tvWaitInspectionCount;
    /**
     * Eight views arrive in alphabetical field order. ItemOperateInspectedBindingImpl fills them
     * from its slot array, so the argument order here and there must stay in step.
     */
    protected ItemOperateInspectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProductPic, LinearLayout llProductInfo, TextView tvBarcode,
        BLTextView tvCurrentInspection, BLTextView tvIndex, BLTextView tvInspectedCount,
        TextView tvProductName, BLTextView tvWaitInspectionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductPic = ivProductPic;
        this.llProductInfo = llProductInfo;
        this.tvBarcode = tvBarcode;
        this.tvCurrentInspection = tvCurrentInspection;
        this.tvIndex = tvIndex;
        this.tvInspectedCount = tvInspectedCount;
        this.tvProductName = tvProductName;
        this.tvWaitInspectionCount = tvWaitInspectionCount;
    }
    /**
     * Passing the parent with attachToRoot false resolves the root's layout params against that
     * parent without adding the view to it.
     */
    @NonNull
    public static ItemOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOperateInspectedBinding>inflateInternal(inflater, R.layout.item_operate_inspected, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOperateInspectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateInspectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOperateInspectedBinding>inflateInternal(inflater, R.layout.item_operate_inspected, null, false, component);
    }
    /**
     * Casts the result of the inherited bind; the view is expected to root an
     * item_operate_inspected tree.
     */
    public static ItemOperateInspectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOperateInspectedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemOperateInspectedBinding)bind(component, view, R.layout.item_operate_inspected);
    }
}
