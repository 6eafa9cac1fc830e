/*
 * Binds the visit screen's layout, the largest here. It keeps a LinearLayout root privately as
 * mboundView0 and maps 42 views by id, covering layouts, images, two RecyclerViews, a
 * SmartRefreshLayout and many TextViews. The public constructor asks mapBindings for a 43-slot
 * array. The private one casts every slot from 1 to 42 into the matching base-constructor
 * argument, so the id table, the slot count and the cast list must stay in step. After that the
 * root is tagged with this binding and a rebind is scheduled. No variables are bound, so that pass
 * only clears mDirtyFlags.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentVisitBindingImpl extends FragmentVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 42 in text order of their names, from cyBottom to tvUpdateAddress,
        // so linearLayout10 gets 5 before linearLayout8 gets 6. Each number is that view's index
        // in the array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cyBottom, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.ivWaterMark, 4);
        sViewsWithIds.put(R.id.linearLayout10, 5);
        sViewsWithIds.put(R.id.linearLayout8, 6);
        sViewsWithIds.put(R.id.linearLayout9, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.llExpenseContract, 9);
        sViewsWithIds.put(R.id.lyCallUp, 10);
        sViewsWithIds.put(R.id.lyLastCreateOrder, 11);
        sViewsWithIds.put(R.id.lyLastVisit, 12);
        sViewsWithIds.put(R.id.lyNavigate, 13);
        sViewsWithIds.put(R.id.lySignIn, 14);
        sViewsWithIds.put(R.id.lyTitle, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rlClientInfo, 17);
        sViewsWithIds.put(R.id.rlVisit, 18);
        sViewsWithIds.put(R.id.rlWaterMark, 19);
        sViewsWithIds.put(R.id.rvFunction, 20);
        sViewsWithIds.put(R.id.rvLabel, 21);
        sViewsWithIds.put(R.id.titleTv, 22);
        sViewsWithIds.put(R.id.tvBillQty, 23);
        sViewsWithIds.put(R.id.tvClientAddress, 24);
        sViewsWithIds.put(R.id.tvClientName, 25);
        sViewsWithIds.put(R.id.tvContractCount, 26);
        sViewsWithIds.put(R.id.tvDistributionRate, 27);
        sViewsWithIds.put(R.id.tvExpiredCount, 28);
        sViewsWithIds.put(R.id.tvExpiringCount, 29);
        sViewsWithIds.put(R.id.tvLastBillingAmount, 30);
        sViewsWithIds.put(R.id.tvLastBillingDays, 31);
        sViewsWithIds.put(R.id.tvLastVisitDays, 32);
        sViewsWithIds.put(R.id.tvLinkMan, 33);
        sViewsWithIds.put(R.id.tvMoney, 34);
        sViewsWithIds.put(R.id.tvMoneyTitle, 35);
        sViewsWithIds.put(R.id.tvRecord, 36);
        sViewsWithIds.put(R.id.tvRemark, 37);
        sViewsWithIds.put(R.id.tvSalesman, 38);
        sViewsWithIds.put(R.id.tvSignCancel, 39);
        sViewsWithIds.put(R.id.tvSignIn, 40);
        sViewsWithIds.put(R.id.tvSignSure, 41);
        sViewsWithIds.put(R.id.tvUpdateAddress, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 = 42 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the inflated layout, or construction throws
        // ClassCastException. For example, slot 16 must be the SmartRefreshLayout with id
        // refreshLayout, and slot 39, tvSignCancel, must be a BLTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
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
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.noober.background.view.BLTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            );
        // Slot 0 is the root LinearLayout, kept here rather than in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so a later
        // bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from bit 0 only, and executeBindings resets it to 0 under the same lock.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits start value.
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
        // The local field count passed up is 0, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value here; the only work is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
