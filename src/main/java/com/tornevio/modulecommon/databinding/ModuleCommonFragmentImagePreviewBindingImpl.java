/*
 * Binds the image preview layout to its views. A static table gives each of five view ids a slot,
 * and mapBindings walks the inflated tree to fill a six-slot array whose slot 0 is the root. The
 * constructor hands slots 1 to 5 to the parent's fields. The layout has no variables, so the dirty
 * flag only records whether a rebind is pending, and executeBindings clears it.
 */
package com.tornevio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecommon.R;

public class ModuleCommonFragmentImagePreviewBindingImpl extends ModuleCommonFragmentImagePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array returned by mapBindings; for example, vpImages lands in
        // slot 1 and is cast to ViewPager2 for the parent's last argument.
        sViewsWithIds.put(R.id.vpImages, 1);
        sViewsWithIds.put(R.id.llPosition, 2);
        sViewsWithIds.put(R.id.ivPrevious, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonFragmentImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five ids and must exceed the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: ivNext comes
        // from slot 5 and ivPrevious from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // bindings[0] is the root view; its tag is cleared, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is the only flag; any nonzero value counts as pending.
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
        // Accepts any id and value without storing anything, because no variable exists to receive
        // them.
        boolean variableSet = true;
        return variableSet;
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
