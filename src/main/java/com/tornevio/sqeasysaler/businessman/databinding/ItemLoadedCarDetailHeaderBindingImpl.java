/*
 * Builds the concrete binding for the car detail header layout. The static table assigns slots 1
 * to 14 to view ids, and mapBindings walks the root view into a fifteen-entry array whose slot 0
 * is the root itself. The private constructor casts each slot and passes it to the parent in field
 * order, not slot order. Without variables or observable fields, the dirty-flag cycle only marks
 * and clears a pending rebind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemLoadedCarDetailHeaderBindingImpl extends ItemLoadedCarDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the fourteen ids here occupy 1 to 14 and the array
        // length passed to mapBindings is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBIllCodeName, 1);
        sViewsWithIds.put(R.id.tvBIllCode, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.tvInspectionName, 4);
        sViewsWithIds.put(R.id.tvInspection, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.tvDispatcherName, 7);
        sViewsWithIds.put(R.id.tvDispatcher, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.tvDeliverName, 10);
        sViewsWithIds.put(R.id.tvDeliver, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.tvLoadingDepotName, 13);
        sViewsWithIds.put(R.id.tvLoadingDepot, 14);
    }

    public ItemLoadedCarDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLoadedCarDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order. For example, tvBIllCode takes bindings[2]
        // before tvBIllCodeName takes bindings[1], because the table above put them at 2 and 1. A
        // change to any slot number needs the matching index changed here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // rvContent is the root view here, so its tag is cleared through the field before
        // setRootTag records this binding on the root.
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag makes hasPendingBindings return true until executeBindings
                // runs.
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
            // Reports success for any variable id while storing nothing, because no field here
            // holds a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
