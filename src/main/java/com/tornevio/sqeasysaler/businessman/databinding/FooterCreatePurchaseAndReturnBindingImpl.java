/*
 * Concrete binding for the purchase-and-return footer: it locates each view by id, hands the views
 * to the parent constructor, and runs the library's dirty-flag cycle although nothing is bound to
 * them. The static id table drives mapBindings, which fills an 18-slot array. The private
 * constructor unpacks that array by index, so the table and the indexes must agree. After
 * construction mDirtyFlags is 1; requestRebind later leads to executeBindings, which only clears
 * it to 0.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FooterCreatePurchaseAndReturnBindingImpl extends FooterCreatePurchaseAndReturnBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1 and the array length passed to mapBindings is 18, covering slots 0 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmountTotalTitle, 1);
        sViewsWithIds.put(R.id.tvAmountTotal, 2);
        sViewsWithIds.put(R.id.tvBeforeAmount, 3);
        sViewsWithIds.put(R.id.tvDiscountTitle, 4);
        sViewsWithIds.put(R.id.ivQuestion, 5);
        sViewsWithIds.put(R.id.tvDiscount, 6);
        sViewsWithIds.put(R.id.tvPercent, 7);
        sViewsWithIds.put(R.id.vFrightDividingLine, 8);
        sViewsWithIds.put(R.id.rlFreightTotal, 9);
        sViewsWithIds.put(R.id.tvFreightMoney, 10);
        sViewsWithIds.put(R.id.ivToSetFreight, 11);
        sViewsWithIds.put(R.id.vFrightSettlementDividingLine, 12);
        sViewsWithIds.put(R.id.rlFreightSettlement, 13);
        sViewsWithIds.put(R.id.tvFreightSettlementTitle, 14);
        sViewsWithIds.put(R.id.tvFreightSettlementManner, 15);
        sViewsWithIds.put(R.id.ivToSetSettlementManner, 16);
        sViewsWithIds.put(R.id.etRemark, 17);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public FooterCreatePurchaseAndReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the found views indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FooterCreatePurchaseAndReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable listeners are set up. Each cast index must match
        // sViewsWithIds: for example, etRemark is registered at 17 and read from bindings[17]. If
        // they disagree, a field gets the wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the plain tag mapBindings read to identify the root; the root itself stays
        // referenced in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a single pending pass; requestRebind schedules executeBindings, which
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the field initializer sets -1, invalidateAll in the constructor sets 1, and
            // executeBindings sets 0. Only the last value makes this return false.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate; the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first. Java runs this initializer before the constructor body, which
     * then lowers the value to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
