/*
 * Concrete binding for the gift-type layout. It finds the root and the ten views with ids, passes
 * the ten to the abstract parent, and tracks only a dirty flag. The static table fixes each view's
 * slot, and the private constructor reads slots by index in the parent's parameter order. Binding
 * passes have nothing to apply and only clear the flag, which is read and written under the
 * instance lock.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

public class ModuleCommonItemSelectProductShoppingCarGiftTypeViewBindingImpl extends ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvItemPTypeName, 2);
        sViewsWithIds.put(R.id.tvUnitName, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvItemPrice, 5);
        // Slot 6 is tvProductTypeName here, where the common-type table puts tvItemDiscount.
        sViewsWithIds.put(R.id.tvProductTypeName, 6);
        sViewsWithIds.put(R.id.llTag, 7);
        sViewsWithIds.put(R.id.ivMinus, 8);
        sViewsWithIds.put(R.id.tvNum, 9);
        sViewsWithIds.put(R.id.ivPlus, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonItemSelectProductShoppingCarGiftTypeViewBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids. The size and the table must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleCommonItemSelectProductShoppingCarGiftTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.ivMinus maps to slot 8, so bindings[8] becomes ivMinus as a BLImageView. A
        // cast that does not match the layout's view type throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[8]
            , (com.noober.background.view.BLImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this class uses.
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
        // Accepts any id without storing anything, because no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the count of 0 given to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes a pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
