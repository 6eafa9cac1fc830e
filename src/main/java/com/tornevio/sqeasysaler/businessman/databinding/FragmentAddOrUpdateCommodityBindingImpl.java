/*
 * Binds the add-or-update-commodity layout. A static table assigns each view id a slot. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 36-slot array, and the
 * private constructor casts each slot to its field type and hands it to the superclass. The layout
 * has no binding variables or expressions, so the dirty-flag methods only record whether a rebind
 * was requested, and executeBindings clears that record without touching any view. Every method
 * shown here that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAddOrUpdateCommodityBindingImpl extends FragmentAddOrUpdateCommodityBinding {

    /**
     * Null because the layout includes no other binding layouts, and mapBindings receives it as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 35, and slot 0 is left for the root, which is read back as
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.back_iv maps to 2, so backIv later receives bindings[2] and
        // barcodeScan receives bindings[16].
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.save_tv, 4);
        sViewsWithIds.put(R.id.cloud_import_ll, 5);
        sViewsWithIds.put(R.id.commodity_basic_inf_ll, 6);
        sViewsWithIds.put(R.id.commodity_name_et, 7);
        sViewsWithIds.put(R.id.commodity_number_et, 8);
        sViewsWithIds.put(R.id.commodity_classify_ll, 9);
        sViewsWithIds.put(R.id.commodity_classify_tv, 10);
        sViewsWithIds.put(R.id.unit_ll, 11);
        sViewsWithIds.put(R.id.unit_tl, 12);
        sViewsWithIds.put(R.id.tvUnitNameTitle, 13);
        sViewsWithIds.put(R.id.unit_et, 14);
        sViewsWithIds.put(R.id.etBarcode, 15);
        sViewsWithIds.put(R.id.barcode_scan, 16);
        sViewsWithIds.put(R.id.convert_et, 17);
        sViewsWithIds.put(R.id.convert_bind_et, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.llWarehouseInUnit, 20);
        sViewsWithIds.put(R.id.tvWarehouseInUnit, 21);
        sViewsWithIds.put(R.id.llWarehouseOutUnit, 22);
        sViewsWithIds.put(R.id.tvWarehouseOutUnit, 23);
        sViewsWithIds.put(R.id.llTransferUnit, 24);
        sViewsWithIds.put(R.id.tvTransferUnit, 25);
        sViewsWithIds.put(R.id.product_specifications_ll, 26);
        sViewsWithIds.put(R.id.norm_et, 27);
        sViewsWithIds.put(R.id.model_et, 28);
        sViewsWithIds.put(R.id.brand_ll, 29);
        sViewsWithIds.put(R.id.commodity_brand_tv, 30);
        sViewsWithIds.put(R.id.commodity_photo_ll, 31);
        sViewsWithIds.put(R.id.commodity_image_rv, 32);
        sViewsWithIds.put(R.id.remark_ll, 33);
        sViewsWithIds.put(R.id.remark_et, 34);
        sViewsWithIds.put(R.id.labelGroup, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 36 is the 35 mapped ids plus the root in slot 0; a smaller count would leave no room for the
     * highest index, 35.
     */
    public FragmentAddOrUpdateCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrUpdateCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since the layout observes nothing. The casts follow the base
        // constructor's alphabetical parameter list, with each index taken from the table: brandLl
        // is the third parameter and reads bindings[29], because R.id.brand_ll was given 29.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.noober.background.view.BLLinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, so that view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Requests the first binding pass. Before this call mDirtyFlags still holds its all-ones
        // start value, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while the
        // monitor on this binding is held.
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
        // The layout declares no variables, so any id and value is accepted, nothing is stored,
        // and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the only work, as no view depends on any expression; after this
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
