/*
 * Locates the 26 views of the customer expense order layout in a single walk of the root tree. It
 * passes them to the abstract binding in that constructor's parameter order. sViewsWithIds gives
 * each view id a slot in the array built by mapBindings, with slot 0 for the root. With no
 * variables or observed fields, the binding's state is just mDirtyFlags, which is set, read and
 * cleared under the instance's lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateCustomerExpenseOrderBindingImpl extends FragmentCreateCustomerExpenseOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 26 hold the views with ids; slot 0 is the root, which is reached directly and so
     * is absent from the table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.llTag2, 5);
        sViewsWithIds.put(R.id.rlSelectCustomer, 6);
        sViewsWithIds.put(R.id.tvAsterisk, 7);
        sViewsWithIds.put(R.id.tvCustomer, 8);
        sViewsWithIds.put(R.id.tvSelectCustomer, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.rlSelectEType, 11);
        sViewsWithIds.put(R.id.tvAsteriskByPayer, 12);
        sViewsWithIds.put(R.id.tvEType, 13);
        sViewsWithIds.put(R.id.tvSelectEType, 14);
        sViewsWithIds.put(R.id.ivRightByEType, 15);
        sViewsWithIds.put(R.id.tvExpenseType, 16);
        sViewsWithIds.put(R.id.tvSelectRedemptionAgreement, 17);
        sViewsWithIds.put(R.id.tvSelectExpense, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.llRemark, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.etRemark, 22);
        sViewsWithIds.put(R.id.rlBottom, 23);
        sViewsWithIds.put(R.id.tvExpenseNum, 24);
        sViewsWithIds.put(R.id.tvExpenseTotal, 25);
        sViewsWithIds.put(R.id.tvSubmit, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateCustomerExpenseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 through 26, the highest in sViewsWithIds; a new view with a
        // higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCustomerExpenseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: etRemark comes
        // first, from slot 22, then ivBack from slot 2. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.noober.background.view.BLLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so this cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; replacing the initial all-ones value still leaves a nonzero,
                // pending state.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so repeated invalidations before the
        // next frame cause one rebind.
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
        // Returns true for any variableId and keeps nothing, as there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the field count passed up is 0, so no field change marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
