/*
 * Wires the views of the loss-order creation layout into a binding object. A static id table tells
 * mapBindings which slot of a 23-entry array each view fills, and the private constructor casts
 * those slots into the view fields passed to the superclass. The layout binds no variables or
 * observable fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateLossOrderBindingImpl extends FragmentCreateLossOrderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is kept for the root,
     * so these 22 ids plus the root make the 23 slots asked of mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.rlOutKType, 5);
        sViewsWithIds.put(R.id.tvAsterisk, 6);
        sViewsWithIds.put(R.id.tvOutKType, 7);
        sViewsWithIds.put(R.id.tvOutKTypeName, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.rlEType, 10);
        sViewsWithIds.put(R.id.tvETypeAsterisk, 11);
        sViewsWithIds.put(R.id.tvEType, 12);
        sViewsWithIds.put(R.id.tvETypeName, 13);
        sViewsWithIds.put(R.id.ivETypeRight, 14);
        sViewsWithIds.put(R.id.llScan, 15);
        sViewsWithIds.put(R.id.llAddPType, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.vDividingBottom, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.tvTotalMoney, 20);
        sViewsWithIds.put(R.id.tvTotalNum, 21);
        sViewsWithIds.put(R.id.tvCreate, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateLossOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id-bearing view to the layout needs both a new table entry and a larger count
        // here, or the new view has no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreateLossOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable local fields are watched; each cast index must match the table,
        // e.g. slot 14 holds ivETypeRight, because the superclass takes views by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag frees it for setRootTag, which records this binding on the root
        // view so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as nothing else can be dirty; requestRebind then schedules
                // executeBindings.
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
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing under the same lock as invalidateAll
            // keeps hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
