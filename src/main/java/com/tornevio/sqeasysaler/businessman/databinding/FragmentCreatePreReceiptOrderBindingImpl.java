/*
 * Ties the create pre-receipt order fragment layout to FragmentCreatePreReceiptOrderBinding, the
 * largest mapping in this set. Its 24 ids map to slots 1 to 24, and mapBindings fills a 25-slot
 * array with the root LinearLayout at slot 0. The private constructor casts slots 1 to 24 to
 * ImageView, RelativeLayout, RecyclerView, TextView and BLTextView in the superclass's parameter
 * order. The layout carries no variables, so after construction the only state is a dirty flag
 * that invalidateAll sets to 1 and executeBindings clears.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreatePreReceiptOrderBindingImpl extends FragmentCreatePreReceiptOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in alphabetical order of the id names, from ivBack at 1 to tvSubmit at 24. The
        // superclass constructor parameters follow the same order, so inserting an id shifts every
        // later slot and every later cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.ivRightByPayee, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
        sViewsWithIds.put(R.id.rlPreReceiptBalance, 5);
        sViewsWithIds.put(R.id.rlSelectAccount, 6);
        sViewsWithIds.put(R.id.rlSelectCustomer, 7);
        sViewsWithIds.put(R.id.rlSelectPayee, 8);
        sViewsWithIds.put(R.id.rlTitle, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.tvAccount, 11);
        sViewsWithIds.put(R.id.tvAccountNum, 12);
        sViewsWithIds.put(R.id.tvAccountTotal, 13);
        sViewsWithIds.put(R.id.tvAsterisk, 14);
        sViewsWithIds.put(R.id.tvAsteriskByAccount, 15);
        sViewsWithIds.put(R.id.tvAsteriskByPayee, 16);
        sViewsWithIds.put(R.id.tvAsteriskByPreReceiptBalance, 17);
        sViewsWithIds.put(R.id.tvBType, 18);
        sViewsWithIds.put(R.id.tvPayee, 19);
        sViewsWithIds.put(R.id.tvPrePayBalance, 20);
        sViewsWithIds.put(R.id.tvPreReceiptBalanceTitle, 21);
        sViewsWithIds.put(R.id.tvSelectBType, 22);
        sViewsWithIds.put(R.id.tvSelectPayee, 23);
        sViewsWithIds.put(R.id.tvSubmit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreatePreReceiptOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePreReceiptOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id. For example, if the
        // view at slot 11 were no longer a TextView, building the binding would fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[24]
            );
        // The root has no id in the table and is held only here at slot 0, because the superclass
        // constructor receives no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings handles every pending change the
                // same way, by clearing them all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, and the constructor lowers it to 1. This
            // method therefore returns true from creation until the first executeBindings, and
            // only 0 counts as up to date.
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
