/*
 * Concrete binding for the product selection item layout. It finds the root LinearLayout and nine
 * views with ids, gives the nine to the abstract parent, and keeps only a dirty flag. The static
 * table fixes each view's slot, and the private constructor reads the slots back in the parent's
 * parameter order. With no variables or observed fields, a binding pass only clears the flag under
 * the instance lock.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

public class ModuleCommonItemSelectProductViewBindingImpl extends ModuleCommonItemSelectProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 1 to 9, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItemSelectPTypeImage, 1);
        sViewsWithIds.put(R.id.tvItemSelectPTypeName, 2);
        sViewsWithIds.put(R.id.flHasSelected, 3);
        sViewsWithIds.put(R.id.ivHasSelected, 4);
        sViewsWithIds.put(R.id.tvPurchaseRecord, 5);
        sViewsWithIds.put(R.id.tvInventory, 6);
        sViewsWithIds.put(R.id.tvCalculationRate, 7);
        sViewsWithIds.put(R.id.rvLabel, 8);
        sViewsWithIds.put(R.id.tvBaseUnitBarcode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommonItemSelectProductViewBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus nine mapped ids; keep it in step with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleCommonItemSelectProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.flHasSelected maps to slot 3, so bindings[3] is cast to FrameLayout and
        // becomes the first argument. A type mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        // Slot 0 is the root, a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set here.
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
        // Reports success for every id while storing nothing, as this class has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, consistent with the count of 0 given to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind and simply marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
