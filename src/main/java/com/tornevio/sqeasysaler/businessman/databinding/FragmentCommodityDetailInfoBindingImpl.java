/*
 * Looks up the 27 identified views of the commodity detail info layout, plus its root, and passes
 * them to the typed base class. A static table from view id to slot guides mapBindings as it walks
 * the view tree and fills a 28-slot array. The private constructor then casts those slots into the
 * base fields. Nothing is bound to the views, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCommodityDetailInfoBindingImpl extends FragmentCommodityDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 27, with slot 0 kept for the root. For example, R.id.lyFormat
     * maps to 6, and the constructor casts bindings[6] to LinearLayout and passes it as lyFormat.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commodity_picture_rv, 1);
        sViewsWithIds.put(R.id.commodity_name_tv, 2);
        sViewsWithIds.put(R.id.commodity_number_tv, 3);
        sViewsWithIds.put(R.id.commodity_classify_tv, 4);
        sViewsWithIds.put(R.id.vFormatDividingLine, 5);
        sViewsWithIds.put(R.id.lyFormat, 6);
        sViewsWithIds.put(R.id.commodity_format_tv, 7);
        sViewsWithIds.put(R.id.vTypeDividingLine, 8);
        sViewsWithIds.put(R.id.lyType, 9);
        sViewsWithIds.put(R.id.commodity_type_tv, 10);
        sViewsWithIds.put(R.id.vBrandDividingLine, 11);
        sViewsWithIds.put(R.id.lyBrand, 12);
        sViewsWithIds.put(R.id.commodity_brand_tv, 13);
        sViewsWithIds.put(R.id.unit_tl, 14);
        sViewsWithIds.put(R.id.unit_convert_tv, 15);
        sViewsWithIds.put(R.id.unit_barcode_tv, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.llWarehouseInUnit, 18);
        sViewsWithIds.put(R.id.tvWarehouseInUnit, 19);
        sViewsWithIds.put(R.id.llWarehouseOutUnit, 20);
        sViewsWithIds.put(R.id.tvWarehouseOutUnit, 21);
        sViewsWithIds.put(R.id.llTransferUnitDefault, 22);
        sViewsWithIds.put(R.id.tvTransferUnitDefault, 23);
        sViewsWithIds.put(R.id.lyRemark, 24);
        sViewsWithIds.put(R.id.remark_tv, 25);
        sViewsWithIds.put(R.id.label_ly, 26);
        sViewsWithIds.put(R.id.labelGroup, 27);
    }

    public FragmentCommodityDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is one root slot plus the 27 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not slot order, so the first
        // argument is bindings[13], the brand text view. bindings[0], the root, becomes
        // refreshLayout. A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tag the root carried from inflation; setRootTag then ties this binding to the
        // root view so it can be found from that view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the lock on this, so callers on different
        // threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no view values to write, so it only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
