/*
 * Connects the views of the product-field settings layout to the
 * FragmentSelectPtypeFieldSettingBinding fields, and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the inflated tree into a 16-slot array. The private
 * constructor casts each slot into a superclass field and tags the root. The dirty-flag methods
 * share one long, guarded by this object's lock. There are no variables or observable fields, so a
 * rebind only clears that flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public class FragmentSelectPtypeFieldSettingBindingImpl extends FragmentSelectPtypeFieldSettingBinding {

    /**
     * Null because no included layouts are merged, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.switchButton, 4);
        sViewsWithIds.put(R.id.rlShowZerStockPType, 5);
        sViewsWithIds.put(R.id.switchButtonZeroStock, 6);
        sViewsWithIds.put(R.id.rlOpenPriceEdit, 7);
        sViewsWithIds.put(R.id.switchOpenPriceEditButton, 8);
        sViewsWithIds.put(R.id.rlSort, 9);
        sViewsWithIds.put(R.id.switchSortButton, 10);
        sViewsWithIds.put(R.id.rvShow, 11);
        sViewsWithIds.put(R.id.rvNotShow, 12);
        sViewsWithIds.put(R.id.rlBottom, 13);
        sViewsWithIds.put(R.id.tvReset, 14);
        sViewsWithIds.put(R.id.tvOk, 15);
    }
    /**
     * The RelativeLayout found in slot 0. It is held here because the superclass fields cover only
     * slots 1 to 15.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentSelectPtypeFieldSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus root slot 0. Adding an id to the map without raising this
        // count leaves mapBindings no slot for the new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPtypeFieldSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position: slot 2 holds
        // R.id.ivBack, so it becomes the ImageView argument. A view of another type throws
        // ClassCastException here. The 0 tells the base class that no local fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[6]
            , (SwitchCompat) bindings[8]
            , (SwitchCompat) bindings[10]
            , (BLTextView) bindings[15]
            , (BLTextView) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a later lookup
        // on the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Accepts any id and stores nothing, because there are no variable fields to assign.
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
            // Nothing is bound, so clearing the flags is the whole rebind. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
