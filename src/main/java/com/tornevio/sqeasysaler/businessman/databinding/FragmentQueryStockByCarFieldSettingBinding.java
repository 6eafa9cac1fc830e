/*
 * Exposes eleven non-null view references from the fragment_query_stock_by_car_field_setting
 * layout, along with static entry points that create a binding for it. The inflate overloads that
 * take no component look up DataBindingUtil's default component. They then fall through to the
 * deprecated overloads, which call inflateInternal with the layout id. The bind overloads follow
 * the same pattern for a view that already exists. The protected constructor only stores the views
 * it receives, so a concrete subclass must locate them and pass them in the declared parameter
 * order.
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
 * This class holds all View Bindings in the layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQueryStockByCarFieldSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * rvShow and rvNotShow are separate RecyclerView instances; each needs its own adapter and
     * layout manager set by the caller.
     */
    @NonNull
    public final RecyclerView rvNotShow;
    @NonNull
    public final RecyclerView rvShow;
    @NonNull
    public final SwitchCompat switchButton;
    @NonNull
    public final SwitchCompat switchShowZeroProduct;
    @NonNull
    public final SwitchCompat switchStop;
    @NonNull
    public final BLTextView tvOk;
    @NonNull
    public final BLTextView tvReset;

    @SuppressWarnings("deprecation")
    protected FragmentQueryStockByCarFieldSettingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull LinearLayout rlBottom
        , @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvNotShow, @NonNull RecyclerView rvShow
        , @NonNull SwitchCompat switchButton, @NonNull SwitchCompat switchShowZeroProduct, @NonNull SwitchCompat switchStop
        , @NonNull BLTextView tvOk, @NonNull BLTextView tvReset) {
        // The fields are assigned one to one with no null check; the @NonNull annotations leave it
        // to the caller to supply every view.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.rlBottom = rlBottom;
        this.rlTitle = rlTitle;
        this.rvNotShow = rvNotShow;
        this.rvShow = rvShow;
        this.switchButton = switchButton;
        this.switchShowZeroProduct = switchShowZeroProduct;
        this.switchStop = switchStop;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
    }

    @NonNull
    public static FragmentQueryStockByCarFieldSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the view
        // is not added to it, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQueryStockByCarFieldSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding created for the new root
        // view.
        return ViewDataBinding.<FragmentQueryStockByCarFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car_field_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQueryStockByCarFieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload below, which passes a null parent and false, so the returned root
        // has no parent layout parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQueryStockByCarFieldSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentQueryStockByCarFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_query_stock_by_car_field_setting, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root inflated from this layout.
     */
    public static FragmentQueryStockByCarFieldSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueryStockByCarFieldSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The general ViewDataBinding returned by bind is cast to this type.
        return (FragmentQueryStockByCarFieldSettingBinding)bind(bindingComponent, view, R.layout.fragment_query_stock_by_car_field_setting);
    }

}
