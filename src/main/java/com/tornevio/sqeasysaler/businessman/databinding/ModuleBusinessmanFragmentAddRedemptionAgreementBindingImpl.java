/*
 * Supplies the nineteen view fields of its parent binding from an inflated tree whose root is a
 * LinearLayout. mapBindings places each listed view at its slot, and the private constructor
 * passes bindings[1] to bindings[19] in that order, which is the parent's field name order. The
 * class observes nothing and binds no expressions, so after construction only mDirtyFlags changes,
 * between invalidateAll and executeBindings.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentAddRedemptionAgreementBindingImpl extends ModuleBusinessmanFragmentAddRedemptionAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value must equal the view's argument position in the super call. For example,
        // tvSave maps to 16, so bindings[16] lands in the sixteenth view parameter, tvSave. Adding
        // a view means renumbering every later entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAmount, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llPType, 5);
        sViewsWithIds.put(R.id.rlAmount, 6);
        sViewsWithIds.put(R.id.rlCustomer, 7);
        sViewsWithIds.put(R.id.rlExpenseType, 8);
        sViewsWithIds.put(R.id.rlSupplier, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.tvAddPType, 11);
        sViewsWithIds.put(R.id.tvAmountPType, 12);
        sViewsWithIds.put(R.id.tvCustomerName, 13);
        sViewsWithIds.put(R.id.tvExpenseType, 14);
        sViewsWithIds.put(R.id.tvPType, 15);
        sViewsWithIds.put(R.id.tvSave, 16);
        sViewsWithIds.put(R.id.tvSaveAndAudit, 17);
        sViewsWithIds.put(R.id.tvSupplierName, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBusinessmanFragmentAddRedemptionAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the nineteen listed ids plus the root at slot 0, one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentAddRedemptionAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rv slot is cast to EmptySwipeRecyclerView, so the view with that id must be of that
        // class or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is not listed in sViewsWithIds; mapBindings returns it at slot 0, and it is
        // kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True whenever a flag bit is set, from construction until the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the value is not kept.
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
