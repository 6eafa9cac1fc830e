/*
 * Binds the layout's root LinearLayout and 31 views with ids to the typed fields of the parent
 * class, finding them all in one pass over the view tree. The static id table gives each view its
 * slot in the array that mapBindings fills. The private constructor casts each slot to its view
 * type and passes the views to the parent in parameter order. The layout binds no variables and no
 * observable fields, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears that record.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateTransferOrderBindingImpl extends FragmentCreateTransferOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 31 with no gaps. To add a view, add a put() here, raise the size passed to
     * mapBindings, and add the matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivETypeRight, 2);
        sViewsWithIds.put(R.id.ivInKTypeRight, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.llAddPType, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.llQuicklyTransfer, 8);
        sViewsWithIds.put(R.id.llScan, 9);
        sViewsWithIds.put(R.id.rlBottom, 10);
        sViewsWithIds.put(R.id.rlEType, 11);
        sViewsWithIds.put(R.id.rlInKType, 12);
        sViewsWithIds.put(R.id.rlOutKType, 13);
        sViewsWithIds.put(R.id.rlTitle, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.tvAsterisk, 16);
        sViewsWithIds.put(R.id.tvCreate, 17);
        sViewsWithIds.put(R.id.tvEType, 18);
        sViewsWithIds.put(R.id.tvETypeAsterisk, 19);
        sViewsWithIds.put(R.id.tvETypeName, 20);
        sViewsWithIds.put(R.id.tvInKType, 21);
        sViewsWithIds.put(R.id.tvInKTypeAsterisk, 22);
        sViewsWithIds.put(R.id.tvInKTypeName, 23);
        sViewsWithIds.put(R.id.tvOutKType, 24);
        sViewsWithIds.put(R.id.tvOutKTypeName, 25);
        sViewsWithIds.put(R.id.tvQtyTotal, 26);
        sViewsWithIds.put(R.id.tvQtyTotalName, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.tvTotal, 29);
        sViewsWithIds.put(R.id.tvTransferName, 30);
        sViewsWithIds.put(R.id.vDividingBottom, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateTransferOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is one slot for the root plus one for each of the 31 ids (31 + 1 = 32).
        // It must be larger than the highest slot number, or the casts would index past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTransferOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot given to that id in sViewsWithIds. The argument
        // order must match the parent constructor's parameters. A mismatch throws a
        // ClassCastException or leaves a field pointing at the wrong view. The leading 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then stores this binding on
        // the root, so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
