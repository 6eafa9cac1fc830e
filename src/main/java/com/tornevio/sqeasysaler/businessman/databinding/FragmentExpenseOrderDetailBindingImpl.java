/*
 * Builds FragmentExpenseOrderDetailBinding from its inflated layout, the largest mapping here.
 * mapBindings collects the root LinearLayout and forty-two id-marked views into a 43-slot array.
 * The private constructor casts slots 1 to 42 into the superclass in slot order and keeps slot 0
 * for itself; these are ImageViews, LinearLayouts, a refresh layout, two RecyclerViews, text views
 * and four plain Views. The binding declares no variables and observes no fields. Its only state
 * is one dirty flag under this object's lock, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentExpenseOrderDetailBindingImpl extends FragmentExpenseOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in alphabetical order from 1, and this order must match the casts
        // below, since slot n feeds the n-th superclass view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.ivAnnex, 2);
        sViewsWithIds.put(R.id.ivDraft, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.llCustomer, 5);
        sViewsWithIds.put(R.id.llLine, 6);
        sViewsWithIds.put(R.id.llRedReason, 7);
        sViewsWithIds.put(R.id.lyAddAnnex, 8);
        sViewsWithIds.put(R.id.lyAudit, 9);
        sViewsWithIds.put(R.id.lyReturn, 10);
        // refreshLayout takes slot 11 and is cast to SmartRefreshLayout; rvExpense and rvPayWay,
        // at 12 and 13, are cast to RecyclerView.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rvExpense, 12);
        sViewsWithIds.put(R.id.rvPayWay, 13);
        sViewsWithIds.put(R.id.tvAnnex, 14);
        sViewsWithIds.put(R.id.tvAntiAudit, 15);
        sViewsWithIds.put(R.id.tvBillCode, 16);
        sViewsWithIds.put(R.id.tvBillCodeName, 17);
        sViewsWithIds.put(R.id.tvBillDate, 18);
        sViewsWithIds.put(R.id.tvBillDateName, 19);
        sViewsWithIds.put(R.id.tvCollectAmount, 20);
        sViewsWithIds.put(R.id.tvCreateBill, 21);
        sViewsWithIds.put(R.id.tvCreateBillDate, 22);
        sViewsWithIds.put(R.id.tvCreateBillDateName, 23);
        sViewsWithIds.put(R.id.tvCreateBillEType, 24);
        sViewsWithIds.put(R.id.tvCustomer, 25);
        sViewsWithIds.put(R.id.tvCustomerName, 26);
        sViewsWithIds.put(R.id.tvExpenseTotal, 27);
        sViewsWithIds.put(R.id.tvFragmentTitle, 28);
        sViewsWithIds.put(R.id.tvHandler, 29);
        sViewsWithIds.put(R.id.tvHandlerName, 30);
        sViewsWithIds.put(R.id.tvPayWayTotal, 31);
        sViewsWithIds.put(R.id.tvPrintNum, 32);
        // tvRedReason and tvRemark, slots 33 and 34, are the only BLTextView casts; every other tv
        // id from 14 to 38 is cast to plain TextView.
        sViewsWithIds.put(R.id.tvRedReason, 33);
        sViewsWithIds.put(R.id.tvRemark, 34);
        sViewsWithIds.put(R.id.tvRemarkTitle, 35);
        sViewsWithIds.put(R.id.tvTotalTitle, 36);
        sViewsWithIds.put(R.id.tvVerifyPass, 37);
        sViewsWithIds.put(R.id.tvVerifyReject, 38);
        // The last four ids, slots 39 to 42, are cast to plain View.
        sViewsWithIds.put(R.id.v2, 39);
        sViewsWithIds.put(R.id.v3, 40);
        sViewsWithIds.put(R.id.v4, 41);
        sViewsWithIds.put(R.id.v5, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpenseOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is root slot 0 plus the 42 ids, so the highest index is 42, which holds v5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. If any view in the layout is not of
        // its cast type, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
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
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[33]
            , (com.noober.background.view.BLTextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flag from all ones to 0x1 and schedules the first pass, which then clears it.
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
            // Reads under the lock so it sees writes made by invalidateAll and executeBindings on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable ids in this layout; the value is dropped and true is returned.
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
