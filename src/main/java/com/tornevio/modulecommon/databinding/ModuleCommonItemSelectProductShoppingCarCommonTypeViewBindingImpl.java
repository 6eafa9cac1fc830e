/*
 * Concrete binding for the common-type layout. It finds the root plus the ten views that carry
 * ids, hands the ten to the abstract parent, and keeps only a dirty flag as its own state. A
 * static id table decides which slot of the bindings array each view lands in, and the private
 * constructor reads those slots back by index. With no variables or observed fields, a binding
 * pass only clears the flag, under the instance lock shared by invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

public class ModuleCommonItemSelectProductShoppingCarCommonTypeViewBindingImpl extends ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids occupy slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvItemPTypeName, 2);
        sViewsWithIds.put(R.id.tvUnitName, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvItemPrice, 5);
        sViewsWithIds.put(R.id.tvItemDiscount, 6);
        sViewsWithIds.put(R.id.llTag, 7);
        sViewsWithIds.put(R.id.ivMinus, 8);
        sViewsWithIds.put(R.id.tvNum, 9);
        sViewsWithIds.put(R.id.ivPlus, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonItemSelectProductShoppingCarCommonTypeViewBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus the ten mapped slots, so adding an id needs both a map entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleCommonItemSelectProductShoppingCarCommonTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.ivDelete maps to slot 4, so bindings[4] is cast to ImageView and becomes
        // ivDelete. Each cast must match the view's real type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[8]
            , (com.noober.background.view.BLImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Slot 0 holds the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can later be retrieved from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding stale; 1 is the only bit this class sets.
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
            // Stores nothing and reports success for any id, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 passed to super, so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
