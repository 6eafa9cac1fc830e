/*
 * Builds the note-add binding from an inflated tree. mapBindings fills a 13-slot array using the
 * id table below. The private constructor casts each slot into the parent's fields, keeps the root
 * LinearLayout privately and marks the binding dirty. Dirty-flag reads and writes share the
 * instance lock. executeBindings only clears the flag, as nothing in the layout takes a bound
 * value.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentNoteInfoAddBindingImpl extends FragmentNoteInfoAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 12, and slot 0 is left for the root. That is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvAdd, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvMaxQty, 4);
        sViewsWithIds.put(R.id.llEType, 5);
        sViewsWithIds.put(R.id.tvTag, 6);
        sViewsWithIds.put(R.id.tvDepartmentName, 7);
        sViewsWithIds.put(R.id.rvEType, 8);
        sViewsWithIds.put(R.id.ivGo, 9);
        sViewsWithIds.put(R.id.llCustomer, 10);
        sViewsWithIds.put(R.id.tvCustomer, 11);
        sViewsWithIds.put(R.id.ivGo1, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoteInfoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNoteInfoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Each argument is chosen by slot. For example, etContent is R.id.etContent, slot 3, so
        // bindings[3] is cast to BLEditText and passed first. ivBack is slot 1 and is passed
        // second. A type mismatch with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout comes from slot 0 and has no field on the parent class. Its tag is
        // cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind of that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 1, so hasPendingBindings stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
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
            // No variable is held, so every id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
