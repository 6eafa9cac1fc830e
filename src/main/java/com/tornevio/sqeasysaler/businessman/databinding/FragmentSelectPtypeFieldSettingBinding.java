/*
 * Exposes the views of the fragment_select_ptype_field_setting layout as public final fields: a
 * title row with a back icon, a content container, two RecyclerViews, four SwitchCompat toggles,
 * several RelativeLayout rows, and a bottom bar with two BLTextView buttons. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The binding chosen
 * for the layout supplies the located views through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * DataBinding-ready base class for the FragmentSelectPtypeFieldSetting fragment.
 */
public abstract class FragmentSelectPtypeFieldSettingBinding extends ViewDataBinding {
    /**
     * Arguments are positional; the four SwitchCompat parameters share a type, so a mismatch in
     * order against the caller would bind the wrong toggle to a field with no error.
     */
    protected FragmentSelectPtypeFieldSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, LinearLayout llContent, LinearLayout rlBottom,
        RelativeLayout rlOpenPriceEdit, RelativeLayout rlShowZerStockPType, RelativeLayout rlSort,
        RelativeLayout rlTitle, RecyclerView rvNotShow, RecyclerView rvShow,
        SwitchCompat switchButton, SwitchCompat switchButtonZeroStock,
        SwitchCompat switchOpenPriceEditButton, SwitchCompat switchSortButton, BLTextView tvOk,
        BLTextView tvReset) {
        // The first three arguments go unchanged to ViewDataBinding; the views are then kept in
        // final fields for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.rlBottom = rlBottom;
        this.rlOpenPriceEdit = rlOpenPriceEdit;
        this.rlShowZerStockPType = rlShowZerStockPType;
        this.rlSort = rlSort;
        this.rlTitle = rlTitle;
        this.rvNotShow = rvNotShow;
        this.rvShow = rvShow;
        this.switchButton = switchButton;
        this.switchButtonZeroStock = switchButtonZeroStock;
        this.switchOpenPriceEditButton = switchOpenPriceEditButton;
        this.switchSortButton = switchSortButton;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
    }

    public final ImageView ivBack;

    public final LinearLayout llContent;

    /**
     * Typed LinearLayout despite the rl prefix, so code must cast or treat it as a LinearLayout,
     * not a RelativeLayout.
     */
    public final LinearLayout rlBottom;

    public final RelativeLayout rlOpenPriceEdit;

    public final RelativeLayout rlShowZerStockPType;

    public final RelativeLayout rlSort;

    public final RelativeLayout rlTitle;

    /**
     * rvNotShow and rvShow are plain RecyclerViews; adapters and layout managers for both are left
     * to the caller.
     */
    public final RecyclerView rvNotShow;

    public final RecyclerView rvShow;

    /**
     * SwitchCompat exposes isChecked and setChecked; listeners and persisting the state are left
     * to the fragment.
     */
    public final SwitchCompat switchButton;

    public final SwitchCompat switchButtonZeroStock;

    public final SwitchCompat switchOpenPriceEditButton;

    public final SwitchCompat switchSortButton;

    public final BLTextView tvOk;

    public final BLTextView tvReset;

    @NonNull
    public static FragmentSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the root is not yet added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation funnels through inflateInternal with this layout id.
        return ViewDataBinding.<FragmentSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_select_ptype_field_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPtypeFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so getRoot() comes back detached.
        return ViewDataBinding.<FragmentSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_select_ptype_field_setting, null, false, component);
    }

    public static FragmentSelectPtypeFieldSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPtypeFieldSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_select_ptype_field_setting
        // inflation.
        return (FragmentSelectPtypeFieldSettingBinding)bind(component, view, R.layout.fragment_select_ptype_field_setting);
    }
}
