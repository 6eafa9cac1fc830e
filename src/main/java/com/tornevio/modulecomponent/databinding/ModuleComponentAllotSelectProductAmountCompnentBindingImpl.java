/*
 * Fills the amount binding from an inflated tree and keeps the dirty-flag cycle of a binding with
 * no variables or observed fields. The static table maps each of the eleven view ids to a slot.
 * mapBindings fills a twelve-slot array while walking the root, and the private constructor casts
 * those slots into the parent's fields and a private root field. invalidateAll then sets the flag
 * and requests a rebind, and executeBindings only clears it.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecomponent.R;

public class ModuleComponentAllotSelectProductAmountCompnentBindingImpl extends ModuleComponentAllotSelectProductAmountCompnentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the constructor reads. For example, R.id.ivEqual maps to 9, so
        // ivEqual comes from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStockMarginTitle, 1);
        sViewsWithIds.put(R.id.tvStockMargin, 2);
        sViewsWithIds.put(R.id.llQtyAndPriceAndAmount, 3);
        sViewsWithIds.put(R.id.llQty, 4);
        sViewsWithIds.put(R.id.tvQty, 5);
        sViewsWithIds.put(R.id.ivMultiple, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.ivEqual, 9);
        sViewsWithIds.put(R.id.llAmount, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleComponentAllotSelectProductAmountCompnentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus the eleven mapped slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleComponentAllotSelectProductAmountCompnentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so the slots jump
        // around: ivEqual takes slot 9, then ivMultiple takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is a RelativeLayout held only privately. Its tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock so that a concurrent executeBindings cannot
        // clear it halfway through. requestRebind then schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending. The constructor's invalidateAll
            // leaves it at 1 until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
