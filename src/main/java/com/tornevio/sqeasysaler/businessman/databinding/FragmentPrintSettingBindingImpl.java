/*
 * Concrete binding for fragment_print_setting that finds every view once, at construction, and
 * holds no bound variables. The static sViewsWithIds table maps each view id to a slot in the
 * array that mapBindings fills while walking the view tree. The private constructor casts those
 * slots into the parent's fields and tags the root. The dirty-flag methods only set and clear one
 * bit, since executeBindings has no variables or observed fields to write into the views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentPrintSettingBindingImpl extends FragmentPrintSettingBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15; slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.lyChoosePrinter, 4);
        sViewsWithIds.put(R.id.tvPrinter, 5);
        sViewsWithIds.put(R.id.lyChoosePaperStyle, 6);
        sViewsWithIds.put(R.id.tvPaperStyle, 7);
        sViewsWithIds.put(R.id.lyChoosePrintStyle, 8);
        sViewsWithIds.put(R.id.tvPrintStyle, 9);
        sViewsWithIds.put(R.id.lyChoosePrintEncodeType, 10);
        sViewsWithIds.put(R.id.tvPrintEncode, 11);
        sViewsWithIds.put(R.id.lyChoosePrintLineFeedCount, 12);
        sViewsWithIds.put(R.id.tvPrintLineFeedCount, 13);
        sViewsWithIds.put(R.id.tvChoosePrintNumberOfCopes, 14);
        sViewsWithIds.put(R.id.tvPrint, 15);
    }
    /**
     * The layout root is kept here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows this to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, so that bindings[15] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast reads the slot given in sViewsWithIds; for
        // example, bindings[4] is lyChoosePrinter. Arguments follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so that
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this lock, so an invalidation cannot interleave
        // with executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued. After executeBindings runs, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
}
