/*
 * Builds the concrete binding for fragment_receipt by walking the root view once and handing each
 * found view to FragmentReceiptBinding. A static table maps each view id to a slot number.
 * mapBindings fills a 33-slot array from that table, with slot 0 holding the root, and the private
 * constructor casts each slot to its field type. The layout has no binding variables or observed
 * fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding  {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root; for example, R.id.tvSubmit maps to 32, so
        // bindings[32] becomes tvSubmit. Adding an id here also means raising the array size in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvFragmentTitle, 3);
        sViewsWithIds.put(R.id.nsView, 4);
        sViewsWithIds.put(R.id.lvSelectUnit, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.tvUnitName, 7);
        sViewsWithIds.put(R.id.lvSelectPayer, 8);
        sViewsWithIds.put(R.id.tvPayer, 9);
        sViewsWithIds.put(R.id.tvPayerName, 10);
        sViewsWithIds.put(R.id.tvBeforeReceivable, 11);
        sViewsWithIds.put(R.id.tvSelectArrearsBill, 12);
        sViewsWithIds.put(R.id.rvBills, 13);
        sViewsWithIds.put(R.id.lvAccountContent, 14);
        sViewsWithIds.put(R.id.tvPayAmountName, 15);
        sViewsWithIds.put(R.id.tvPayAmount, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.tvDiscountedPriceName, 18);
        sViewsWithIds.put(R.id.etDiscountedPrice, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.tvUseAdvancePaymentName, 21);
        sViewsWithIds.put(R.id.etUseAdvancePayment, 22);
        sViewsWithIds.put(R.id.lvAccount, 23);
        sViewsWithIds.put(R.id.tvAccountTotal, 24);
        sViewsWithIds.put(R.id.tvSelectAccount, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.rvAccount, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.rlBottom, 29);
        sViewsWithIds.put(R.id.tvQty, 30);
        sViewsWithIds.put(R.id.tvTotalSettlement, 31);
        sViewsWithIds.put(R.id.tvSubmit, 32);
    }
    /**
     * Kept separately because the root has no field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one, so every slot in sViewsWithIds fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; bindings[19]
        // goes first, as etDiscountedPrice, following the parent's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        // Field initializers run once super returns, so mDirtyFlags is all ones here until
        // invalidateAll below sets it to 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker the library used to recognise it;
        // setRootTag then stores this binding on the root, so a later lookup from the view returns
        // this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the scheduled pass may clear the flag on the UI thread while another
        // thread sets it.
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value.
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
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
