/*
 * Attaches a LinearLayout root and 26 id-tagged children to the fields of
 * ItemCreateChangeOrderDeliveryCommodityBinding. The children are two ImageViews, an
 * AppCompatImageView, seven LinearLayouts, two RelativeLayouts, eleven TextViews, a BLTextView and
 * a plain View. The public constructor has mapBindings walk the view tree into a 27-slot array
 * keyed by the id-to-index table. The private constructor casts slots 1 to 26 in index order and
 * passes them to the parent, keeps slot 0 as the root and marks the binding dirty. No variables or
 * observed fields exist, so executeBindings only clears mDirtyFlags.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreateChangeOrderDeliveryCommodityBindingImpl extends ItemCreateChangeOrderDeliveryCommodityBinding  {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Set up once per class in the static block below and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run 1 to 26, in the same order the casts below read them. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCommodityPic, 1);
        sViewsWithIds.put(R.id.ivRefuse, 2);
        sViewsWithIds.put(R.id.ivRightExpense, 3);
        sViewsWithIds.put(R.id.llAmount, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llDetail, 6);
        sViewsWithIds.put(R.id.llDiscount, 7);
        sViewsWithIds.put(R.id.llDiscountAndAmount, 8);
        sViewsWithIds.put(R.id.llExpenseType, 9);
        sViewsWithIds.put(R.id.llMultiple, 10);
        sViewsWithIds.put(R.id.llPrice, 11);
        sViewsWithIds.put(R.id.llQty, 12);
        sViewsWithIds.put(R.id.rlMark, 13);
        sViewsWithIds.put(R.id.tvAmount, 14);
        sViewsWithIds.put(R.id.tvBarCode, 15);
        sViewsWithIds.put(R.id.tvCommodityName, 16);
        sViewsWithIds.put(R.id.tvCompare, 17);
        sViewsWithIds.put(R.id.tvDiscount, 18);
        sViewsWithIds.put(R.id.tvExpenseTitle, 19);
        sViewsWithIds.put(R.id.tvExpenseTypeName, 20);
        sViewsWithIds.put(R.id.tvPrice, 21);
        sViewsWithIds.put(R.id.tvQty, 22);
        sViewsWithIds.put(R.id.tvSaleType, 23);
        sViewsWithIds.put(R.id.tvSpecialLabel, 24);
        sViewsWithIds.put(R.id.tvUndo, 25);
        sViewsWithIds.put(R.id.vMask, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreateChangeOrderDeliveryCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 27 is the root plus the 26 mapped views. A new id would need both a larger count
        // and another cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCreateChangeOrderDeliveryCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's real type. For example, slot 3 must hold an
        // AppCompatImageView and slot 25 a BLTextView, or construction throws ClassCastException.
        // Slot 26 is taken as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // The outer LinearLayout is kept only here, not in the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up that view later returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since the layout has nothing else that can change.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same monitor as the writes in invalidateAll and
            // executeBindings. It starts true because the flag begins as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
