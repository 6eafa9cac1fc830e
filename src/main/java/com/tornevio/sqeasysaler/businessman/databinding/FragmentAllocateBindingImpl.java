/*
 * Builds the fragment_allocate binding. A static table assigns slot numbers to ten view ids, and
 * the constructor collects the views into an eleven-slot array with slot 0 for the root
 * DrawerLayout. It then passes them to the parent and schedules a first rebind. The binding holds
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAllocateBindingImpl extends FragmentAllocateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor; for instance,
        // tabLayout is put at 7 and cast from bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvConsolidatedDistribution, 3);
        sViewsWithIds.put(R.id.tvFilterAllocateType, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.view7, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.sideLabelRightFv, 10);
    }

    public FragmentAllocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 is the highest slot, 10 for sideLabelRightFv, plus one for slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAllocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // sideDl is bindings[0], the root, so this clears the root's tag before setRootTag(root)
        // runs.
        this.sideDl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty flag starts as all ones and the constructor's call here replaces it with 1. Either
     * value is nonzero, so a rebind is reported as pending until executeBindings clears it.
     */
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
            // Nothing is written to any view; clearing the flags is the only effect, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
