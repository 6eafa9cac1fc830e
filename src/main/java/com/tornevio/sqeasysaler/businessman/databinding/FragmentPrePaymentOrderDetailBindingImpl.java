/*
 * Builds the bill-detail binding from an inflated tree. A 41-slot array is filled by mapBindings:
 * slot 0 is the root LinearLayout and the 40 ids in sViewsWithIds map to slots 1–40 in layout
 * order. The private constructor reorders those slots into the superclass's field-name parameter
 * order, casting each one. No variables or observed fields exist, so the dirty flag that
 * invalidateAll sets is simply cleared by executeBindings.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentPrePaymentOrderDetailBindingImpl extends FragmentPrePaymentOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order, not the field order; for example ivDraft is third in
        // the constructor but gets slot 35 because it comes late in the layout.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tvFragmentTitle, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tvBillCodeName, 5);
        sViewsWithIds.put(R.id.tvBillCode, 6);
        sViewsWithIds.put(R.id.llLine, 7);
        sViewsWithIds.put(R.id.llCustomer, 8);
        sViewsWithIds.put(R.id.tvCustomerName, 9);
        sViewsWithIds.put(R.id.tvCustomer, 10);
        sViewsWithIds.put(R.id.lyAddAnnex, 11);
        sViewsWithIds.put(R.id.ivAnnex, 12);
        sViewsWithIds.put(R.id.tvAnnex, 13);
        sViewsWithIds.put(R.id.tvTotalTitle, 14);
        sViewsWithIds.put(R.id.tvExpenseTotal, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.tvPayee, 17);
        sViewsWithIds.put(R.id.tvHandlerName, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.tvCreateBill, 20);
        sViewsWithIds.put(R.id.tvCreateBillEType, 21);
        sViewsWithIds.put(R.id.v3, 22);
        sViewsWithIds.put(R.id.tvBillDateName, 23);
        sViewsWithIds.put(R.id.tvBillDate, 24);
        sViewsWithIds.put(R.id.v4, 25);
        sViewsWithIds.put(R.id.tvCreateBillDateName, 26);
        sViewsWithIds.put(R.id.tvCreateBillDate, 27);
        sViewsWithIds.put(R.id.v9, 28);
        sViewsWithIds.put(R.id.tvRemarkTitle, 29);
        sViewsWithIds.put(R.id.tvRemark, 30);
        // llRedReason takes slot 31, v5 slot 32 and tvRedReason slot 33, so in the layout those
        // views follow it directly.
        sViewsWithIds.put(R.id.llRedReason, 31);
        sViewsWithIds.put(R.id.v5, 32);
        sViewsWithIds.put(R.id.tvRedReason, 33);
        sViewsWithIds.put(R.id.tvPrintNum, 34);
        sViewsWithIds.put(R.id.ivDraft, 35);
        sViewsWithIds.put(R.id.lyAudit, 36);
        sViewsWithIds.put(R.id.tvVerifyReject, 37);
        sViewsWithIds.put(R.id.tvVerifyPass, 38);
        sViewsWithIds.put(R.id.lyReturn, 39);
        // The highest slot is 40, which is why the array must have 41 entries.
        sViewsWithIds.put(R.id.tvAntiAudit, 40);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPrePaymentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing a size smaller than 41 would leave no room for the higher slots that
        // sViewsWithIds maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentPrePaymentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: backIv comes from slot 1 (back_iv), ivAnnex from slot 12, ivDraft from slot 35,
        // and the View fields v2, v3, v4, v5, v9 from slots 19, 22, 25, 32, 28. A view of the
        // wrong type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (com.noober.background.view.BLTextView) bindings[33]
            , (com.noober.background.view.BLTextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            );
        // The root is kept as a private field because it has no id entry and no public field in
        // the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its own tag is cleared.
        setRootTag(root);
        // Leaves one dirty bit set so a first pass is scheduled; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it straight away.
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
        // No variables exist, so any id returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the flag consistent when both are
        // called from different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
