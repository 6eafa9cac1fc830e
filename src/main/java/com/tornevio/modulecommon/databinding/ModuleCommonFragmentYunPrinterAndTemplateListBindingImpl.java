/*
 * Concrete binding for the printer and template selection layout, which is rooted in a
 * LinearLayout. It locates eight id-bearing views with mapBindings, hands them to the superclass
 * fields, registers itself on the root view and schedules a first rebind. A single dirty flag,
 * read and written under the object's lock, records whether a rebind is pending. Since no
 * variables or observable fields are bound, executing the bindings only clears that flag.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLTextView;

/**
 * 选择打印机和模板
 */
public class ModuleCommonFragmentYunPrinterAndTemplateListBindingImpl extends ModuleCommonFragmentYunPrinterAndTemplateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0, which gives the array size
        // of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSelectPrinterTips, 4);
        sViewsWithIds.put(R.id.rvPrint, 5);
        sViewsWithIds.put(R.id.tvSelectTemplateTips, 6);
        sViewsWithIds.put(R.id.rvTemplate, 7);
        sViewsWithIds.put(R.id.tvSure, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ModuleCommonFragmentYunPrinterAndTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentYunPrinterAndTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, llBack is
        // slot 2, rlTitle slot 1, rvPrint slot 5 and rvTemplate slot 7, matching the ids
        // registered above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (BLTextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than ORed, since bit 0x1 is the only flag this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, which ends with invalidateAll, until executeBindings
            // has cleared the flag.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
