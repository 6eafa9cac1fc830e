/*
 * Fills the product-type field setting binding from an inflated view tree. mapBindings uses the
 * static id table to place each of the 13 identified views into its array slot, and the private
 * constructor passes those slots to the superclass in its parameter order. No variables or
 * observables are bound, so the rebind cycle only sets and clears mDirtyFlags through
 * invalidateAll and executeBindings, and hasPendingBindings reports its state.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentEditSelectPtypeFieldSettingBindingImpl extends FragmentEditSelectPtypeFieldSettingBinding {

    /**
     * Null means there are no included layouts, so mapBindings fills every slot from
     * sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings index; for example R.id.switchShowTradePrice goes to slot
     * 6, which the constructor passes as the last switch argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.switchButton, 3);
        sViewsWithIds.put(R.id.switchShowPositionButton, 4);
        sViewsWithIds.put(R.id.rlShowTradePrice, 5);
        sViewsWithIds.put(R.id.switchShowTradePrice, 6);
        sViewsWithIds.put(R.id.rlShowReferencePurchasePrice, 7);
        sViewsWithIds.put(R.id.switchShowReferencePurchasePrice, 8);
        sViewsWithIds.put(R.id.rvShow, 9);
        sViewsWithIds.put(R.id.rvNotShow, 10);
        sViewsWithIds.put(R.id.rlBottom, 11);
        sViewsWithIds.put(R.id.tvReset, 12);
        sViewsWithIds.put(R.id.tvOk, 13);
    }
    /**
     * -1 marks every bit dirty, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditSelectPtypeFieldSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: thirteen ids fill slots 1 to 13 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditSelectPtypeFieldSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the superclass parameter order, so slot 2 (ivBack)
        // is passed first and slot 12 (tvReset) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[12]
            );
        // Slot 0 is the layout root; the cast must match its RelativeLayout type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view through the library's tag, so a later lookup on
        // that root finds this binding.
        setRootTag(root);
        // Comes last so the first rebind request is made only once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, so every access holds
        // this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 1 from invalidateAll report as pending; only zero does
            // not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable is registered, so nothing is reported as changed.
        return false;
    }
}
