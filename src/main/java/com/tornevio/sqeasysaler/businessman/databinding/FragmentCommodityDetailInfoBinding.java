/*
 * Gives typed access to the views of the commodity detail info layout. These are text views for
 * name, number, classification, format, type, brand, remark, unit conversion and barcode, plus
 * LinearLayout rows and divider views. There are also warehouse and transfer unit rows, a unit tab
 * layout, a label group and two recycler lists inside a refresh layout. All fields are final and
 * assigned once by the protected constructor from views the subclass supplies. Each inflate or
 * bind overload without a component argument looks up the default data binding component and
 * forwards to a deprecated overload, which hands the layout resource id to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The base class for the 'res/layout/fragment_commodity_detail_info.xml' 
 * layout file.
 * @see DataBindingUtil
 */
public abstract class FragmentCommodityDetailInfoBinding extends ViewDataBinding {

    /**
     * Every view field is nullable, so each use needs a null check first.
     */
    @Nullable
    public final TextView commodityBrandTv;

    @Nullable
    public final TextView commodityClassifyTv;

    @Nullable
    public final TextView commodityFormatTv;

    @Nullable
    public final TextView commodityNameTv;

    @Nullable
    public final TextView commodityNumberTv;

    /**
     * Holds the picture list; FragmentCommodityDetailInfoBindingImpl fills it from slot 1, the
     * first id slot after the root.
     */
    @Nullable
    public final RecyclerView commodityPictureRv;

    @Nullable
    public final TextView commodityTypeTv;

    @Nullable
    public final LabelGroup labelGroup;

    @Nullable
    public final LinearLayout labelLy;

    @Nullable
    public final LinearLayout llTransferUnitDefault;

    @Nullable
    public final LinearLayout llWarehouseInUnit;

    @Nullable
    public final LinearLayout llWarehouseOutUnit;

    /**
     * lyBrand, lyFormat and lyType each have a matching v…DividingLine field. In the slot table
     * each divider sits just before its row, for example vFormatDividingLine at 5 and lyFormat at
     * 6.
     */
    @Nullable
    public final LinearLayout lyBrand;

    @Nullable
    public final LinearLayout lyFormat;

    @Nullable
    public final LinearLayout lyRemark;

    @Nullable
    public final LinearLayout lyType;

    /**
     * The refresh layout is the root of this layout; the concrete binding fills it from slot 0 of
     * the bindings array.
     */
    @Nullable
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    public final TextView remarkTv;

    @Nullable
    public final RecyclerView rv;

    @Nullable
    public final TextView tvTransferUnitDefault;

    @Nullable
    public final TextView tvWarehouseInUnit;

    @Nullable
    public final TextView tvWarehouseOutUnit;

    @Nullable
    public final TextView unitBarcodeTv;

    @Nullable
    public final TextView unitConvertTv;

    @Nullable
    public final LabelTabLayout unitTl;

    @Nullable
    public final View vBrandDividingLine;

    @Nullable
    public final View vFormatDividingLine;

    @Nullable
    public final View vTypeDividingLine;

    /**
     * Takes 28 views in alphabetical order of field name and stores each without a null check.
     * Many arguments share the TextView or LinearLayout type, so a swapped pair would still
     * compile but wire the wrong view.
     */
    protected FragmentCommodityDetailInfoBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView commodityBrandTv, TextView commodityClassifyTv
        , TextView commodityFormatTv, TextView commodityNameTv, TextView commodityNumberTv
        , RecyclerView commodityPictureRv, TextView commodityTypeTv, LabelGroup labelGroup
        , LinearLayout labelLy, LinearLayout llTransferUnitDefault, LinearLayout llWarehouseInUnit
        , LinearLayout llWarehouseOutUnit, LinearLayout lyBrand, LinearLayout lyFormat
        , LinearLayout lyRemark, LinearLayout lyType, SmartRefreshLayout refreshLayout
        , TextView remarkTv, RecyclerView rv, TextView tvTransferUnitDefault
        , TextView tvWarehouseInUnit, TextView tvWarehouseOutUnit, TextView unitBarcodeTv
        , TextView unitConvertTv, LabelTabLayout unitTl, View vBrandDividingLine
        , View vFormatDividingLine, View vTypeDividingLine) {
        // The local field count reaches ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityBrandTv = commodityBrandTv;
        this.commodityClassifyTv = commodityClassifyTv;
        this.commodityFormatTv = commodityFormatTv;
        this.commodityNameTv = commodityNameTv;
        this.commodityNumberTv = commodityNumberTv;
        this.commodityPictureRv = commodityPictureRv;
        this.commodityTypeTv = commodityTypeTv;
        this.labelGroup = labelGroup;
        this.labelLy = labelLy;
        this.llTransferUnitDefault = llTransferUnitDefault;
        this.llWarehouseInUnit = llWarehouseInUnit;
        this.llWarehouseOutUnit = llWarehouseOutUnit;
        this.lyBrand = lyBrand;
        this.lyFormat = lyFormat;
        this.lyRemark = lyRemark;
        this.lyType = lyType;
        this.refreshLayout = refreshLayout;
        this.remarkTv = remarkTv;
        this.rv = rv;
        this.tvTransferUnitDefault = tvTransferUnitDefault;
        this.tvWarehouseInUnit = tvWarehouseInUnit;
        this.tvWarehouseOutUnit = tvWarehouseOutUnit;
        this.unitBarcodeTv = unitBarcodeTv;
        this.unitConvertTv = unitConvertTv;
        this.unitTl = unitTl;
        this.vBrandDividingLine = vBrandDividingLine;
        this.vFormatDividingLine = vFormatDividingLine;
        this.vTypeDividingLine = vTypeDividingLine;
    }

    /**
     * attachToRoot true adds the inflated layout under root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_detail_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commodity_detail_info, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout; the default component may be null when none was
     * registered.
     */
    @NonNull
    public static FragmentCommodityDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommodityDetailInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind to this type.
        return (FragmentCommodityDetailInfoBinding)bind(component, view, R.layout.fragment_commodity_detail_info);
    }
}
