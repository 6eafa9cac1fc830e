/*
 * Gives typed fields for a row awaiting inspection: picture, info container, barcode and name
 * text, and five BLTextView fields, one more than the inspected row has, namely tvInspectionType.
 * The fields are final and set once by a subclass constructor. The inflate overloads build
 * R.layout.item_operate_wait_inspection from a LayoutInflater and bind wraps an existing tree; the
 * forms without a component pass DataBindingUtil's default on.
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

public abstract class ItemOperateWaitInspectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductPic;
    @NonNull
    public final LinearLayout llProductInfo;
    @NonNull
    public final TextView tvBarcode;
    @NonNull
    public final BLTextView tvCurrentInspection;
    @NonNull
    public final BLTextView tvIndex;
    @NonNull
    public final BLTextView tvInspectedCount;
    /**
     * No counterpart exists in ItemOperateInspectedBinding, so code written against both row types
     * can't reach this field through that one.
     */
    @NonNull
    public final BLTextView tvInspectionType;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final BLTextView tvWaitInspectionCount;
    /**
     * Nine views arrive in alphabetical field order. tvInspectionType sits between
     * tvInspectedCount and tvProductName, so a subclass copying the inspected row's argument list
     * must insert it there.
     */
    protected ItemOperateWaitInspectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivProductPic, LinearLayout llProductInfo,
        TextView tvBarcode, BLTextView tvCurrentInspection, BLTextView tvIndex,
        BLTextView tvInspectedCount, BLTextView tvInspectionType, TextView tvProductName,
        BLTextView tvWaitInspectionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductPic = ivProductPic;
        this.llProductInfo = llProductInfo;
        this.tvBarcode = tvBarcode;
        this.tvCurrentInspection = tvCurrentInspection;
        this.tvIndex = tvIndex;
        this.tvInspectedCount = tvInspectedCount;
        this.tvInspectionType = tvInspectionType;
        this.tvProductName = tvProductName;
        this.tvWaitInspectionCount = tvWaitInspectionCount;
    }
    /**
     * Forwards to the four-argument form with the default component; with attachToRoot true the
     * new row is added to root.
     */
    @NonNull
    public static ItemOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOperateWaitInspectionBinding>inflateInternal(inflater, R.layout.item_operate_wait_inspection, root, attachToRoot, component);
    }
    /**
     * Equivalent to inflate(inflater, null, false): there is no parent, so the root is returned
     * detached.
     */
    @NonNull
    public static ItemOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateWaitInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOperateWaitInspectionBinding>inflateInternal(inflater, R.layout.item_operate_wait_inspection, null, false, component);
    }
    /**
     * Resolves the view against R.layout.item_operate_wait_inspection and casts the result.
     */
    public static ItemOperateWaitInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOperateWaitInspectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemOperateWaitInspectionBinding)bind(component, view, R.layout.item_operate_wait_inspection);
    }
}
