/*
 * Concrete binding for fragment_scan_code_hms. A static table maps each of the fourteen view ids
 * to a slot in the array that mapBindings fills from the inflated tree. The constructor casts each
 * slot to its view type and passes them to the superclass in field order. Slot 0 holds the root
 * LinearLayout. No variables or observable fields are bound, so the dirty flag is the only state,
 * and executeBindings just clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentScanCodeHmsBindingImpl extends FragmentScanCodeHmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root at index 0. For example,
        // R.id.rv maps to 9, so the SwipeRecyclerView is found at bindings[9] and passed as the rv
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.flushBtn, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivPdaBg, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.rim, 7);
        sViewsWithIds.put(R.id.rlBottom, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.tvAlbum, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.tvSure, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.viewScanCode, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScanCodeHmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus fourteen id'd views, which is one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScanCodeHmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.tornevio.modulecomponent.widget.layout.ViewfinderView) bindings[14]
            );
        // The root has no entry in the id table, so it is held only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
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
        // Nothing is pushed into views, so clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
