/*
 * Fills the strategy-detail binding's ten view fields from an inflated view tree. mapBindings
 * walks the views under the root using the static id-to-slot table and returns an 11-slot array,
 * with the root RelativeLayout in slot 0. The private constructor casts each slot into the
 * superclass parameter it belongs to. With no variables, the dirty-flag word only tracks whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentQuicklyTransferStrategyDetailBindingImpl extends FragmentQuicklyTransferStrategyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot values must match the constructor casts: rlBeginTime is 6 and rlEndTime is 8,
        // so bindings[6] and bindings[8] are passed as the third and fourth superclass arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.llPeriod, 5);
        sViewsWithIds.put(R.id.rlBeginTime, 6);
        sViewsWithIds.put(R.id.tvBeginTime, 7);
        sViewsWithIds.put(R.id.rlEndTime, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQuicklyTransferStrategyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten id entries in slots 1 to 10, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuicklyTransferStrategyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[6]
            , (com.noober.background.view.BLRelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag from the root; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so hasPendingBindings stays true until that pass
        // runs.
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
        // No layout variables exist, so the call stores nothing and returns true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
