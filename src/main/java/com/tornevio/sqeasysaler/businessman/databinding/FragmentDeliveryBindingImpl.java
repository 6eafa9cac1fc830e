/*
 * Binds the delivery screen layout, whose root is a DrawerLayout, to typed view references, and
 * keeps a one-bit dirty state with no data variables. The static id table tells mapBindings which
 * array slot each view with an id lands in. The private constructor casts those slots to the base
 * class's view parameters. invalidateAll, hasPendingBindings and executeBindings then set, test
 * and clear mDirtyFlags.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.clTitle, 1);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.ivBack, 2);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.ivFilter, 3);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.view7, 4);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tabLayout, 5);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.view1, 6);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.viewPager, 7);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.sideLabelRightFv, 8);
    }

    public FragmentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids (indices 0 to 8); a smaller count
        // would leave slot 8 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.sideDl.setTag(null);
        // setRootTag tags the root with this binding, and invalidateAll then marks it dirty so a
        // first binding pass is scheduled.
        setRootTag(root);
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
