/*
 * Concrete binding for the home fragment layout: it finds the views and fills the parent's fields,
 * but binds no data to them. The public constructor calls mapBindings, which walks the view tree
 * and puts each view with a listed id into the array slot given by sViewsWithIds, with the root in
 * slot 0. The private constructor then casts each slot and passes it up. The rest is the
 * dirty-flag cycle: invalidateAll sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set, all under a lock on this object.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; only views with ids
     * listed here are kept.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 68; 0 is never listed because mapBindings puts the root there.
        // Example: R.id.tvDoTitle maps to 3, so that TextView lands in bindings[3], which the
        // private constructor casts and passes as tvDoTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTodo, 1);
        sViewsWithIds.put(R.id.rlMenuSetting, 2);
        sViewsWithIds.put(R.id.tvDoTitle, 3);
        sViewsWithIds.put(R.id.ivMenuSetting, 4);
        sViewsWithIds.put(R.id.rlNoteInfo, 5);
        sViewsWithIds.put(R.id.tvNoteInfoQty, 6);
        sViewsWithIds.put(R.id.rvFunc, 7);
        sViewsWithIds.put(R.id.llNewBill, 8);
        sViewsWithIds.put(R.id.ivNewBillIcon, 9);
        sViewsWithIds.put(R.id.tvNewBillName, 10);
        sViewsWithIds.put(R.id.tvNewBillTotal, 11);
        sViewsWithIds.put(R.id.rvProcess, 12);
        sViewsWithIds.put(R.id.rlRemind, 13);
        sViewsWithIds.put(R.id.vRemindCenter, 14);
        sViewsWithIds.put(R.id.vRemindIcon, 15);
        sViewsWithIds.put(R.id.tvRemindTitle, 16);
        sViewsWithIds.put(R.id.tvRemindDate, 17);
        sViewsWithIds.put(R.id.rvRemind, 18);
        sViewsWithIds.put(R.id.tvRemindMore, 19);
        sViewsWithIds.put(R.id.vp2, 20);
        sViewsWithIds.put(R.id.rlCustomerAnalysis, 21);
        sViewsWithIds.put(R.id.vCustomerAnalysisTitleIcon, 22);
        sViewsWithIds.put(R.id.tvCustomerAnalysisTitle, 23);
        sViewsWithIds.put(R.id.ivCustomerAnalysisQuestion, 24);
        sViewsWithIds.put(R.id.tvAddCustomer, 25);
        sViewsWithIds.put(R.id.llAllCustomer, 26);
        sViewsWithIds.put(R.id.tvAllCustomerNumber, 27);
        sViewsWithIds.put(R.id.llTodayVisit, 28);
        sViewsWithIds.put(R.id.tvTodayVisit, 29);
        sViewsWithIds.put(R.id.llMonthAdd, 30);
        sViewsWithIds.put(R.id.tvNewCustomerWithThisMonth, 31);
        sViewsWithIds.put(R.id.llTodayCreateOrder, 32);
        sViewsWithIds.put(R.id.tvTodayCreateOrder, 33);
        sViewsWithIds.put(R.id.tvThirtyDaysCoverage, 34);
        sViewsWithIds.put(R.id.llLoseCustomer, 35);
        sViewsWithIds.put(R.id.tvLoseCustomer, 36);
        sViewsWithIds.put(R.id.rlAssetDetails, 37);
        sViewsWithIds.put(R.id.vWealthCenter, 38);
        sViewsWithIds.put(R.id.vWealthDetailTitleIcon, 39);
        sViewsWithIds.put(R.id.tvWealthDetailTitle, 40);
        sViewsWithIds.put(R.id.ivWealthDetailQuestion, 41);
        sViewsWithIds.put(R.id.rvTotalWealth, 42);
        sViewsWithIds.put(R.id.tvTotalWealthAmountName, 43);
        sViewsWithIds.put(R.id.llPieChart, 44);
        sViewsWithIds.put(R.id.svRing, 45);
        sViewsWithIds.put(R.id.llAccountBalance, 46);
        sViewsWithIds.put(R.id.tvAccountOverageName, 47);
        sViewsWithIds.put(R.id.tvAccountOverage, 48);
        sViewsWithIds.put(R.id.llTotalInventory, 49);
        sViewsWithIds.put(R.id.tvTotalInventoryName, 50);
        sViewsWithIds.put(R.id.tvTotalInventory, 51);
        sViewsWithIds.put(R.id.llArrearsReceivable, 52);
        sViewsWithIds.put(R.id.tvArrearsReceivableName, 53);
        sViewsWithIds.put(R.id.tvArrearsReceivable, 54);
        sViewsWithIds.put(R.id.llArrears, 55);
        sViewsWithIds.put(R.id.tvArrearsName, 56);
        sViewsWithIds.put(R.id.tvArrears, 57);
        sViewsWithIds.put(R.id.rlInArrears, 58);
        sViewsWithIds.put(R.id.tvArrearsTitle, 59);
        sViewsWithIds.put(R.id.rvTotalTotalArrears, 60);
        sViewsWithIds.put(R.id.tvTotalArrearsName, 61);
        sViewsWithIds.put(R.id.tvTotalTotalArrearsAmount, 62);
        sViewsWithIds.put(R.id.tvTodayArrears, 63);
        sViewsWithIds.put(R.id.pbTodayArrears, 64);
        sViewsWithIds.put(R.id.tvYesterdayArrears, 65);
        sViewsWithIds.put(R.id.pbYesterdayArrears, 66);
        sViewsWithIds.put(R.id.tvThisMonthArrears, 67);
        sViewsWithIds.put(R.id.pbThisMonthArrears, 68);
    }

    /**
     * 69 is the array length: slot 0 for the root plus slots 1 to 68 from sViewsWithIds. Adding an
     * id with a higher slot needs this number raised to that slot plus one, or the slot will not
     * fit in the array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's field order, not slot order. For example, the
     * first is bindings[24], which sViewsWithIds assigns to ivCustomerAnalysisQuestion. A cast to
     * the wrong type fails with ClassCastException, and a wrong index of the right type silently
     * wires the wrong view.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange is never given
        // work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (com.noober.background.view.BLLinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (com.noober.background.view.BLLinearLayout) bindings[35]
            , (com.noober.background.view.BLLinearLayout) bindings[30]
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[44]
            , (com.noober.background.view.BLLinearLayout) bindings[32]
            , (com.noober.background.view.BLLinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ProgressBar) bindings[68]
            , (android.widget.ProgressBar) bindings[64]
            , (android.widget.ProgressBar) bindings[66]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.noober.background.view.BLRelativeLayout) bindings[37]
            , (com.noober.background.view.BLRelativeLayout) bindings[21]
            , (com.noober.background.view.BLRelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.noober.background.view.BLRelativeLayout) bindings[60]
            , (com.noober.background.view.BLRelativeLayout) bindings[42]
            , (com.tornevio.modulecomponent.widget.RingChartView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Mapping uses the root's layout tag; clearing it afterwards leaves the root's tag free
        // for app code.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // Starts with the whole binding marked dirty, so the first rebind pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, since invalidateAll,
        // hasPendingBindings and executeBindings may run on different threads.
        synchronized(this) {
                // Bit 0 is the only flag in use: with no variables or observables, there are no
                // finer bits to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, and the constructor's invalidateAll then sets it to
        // 1, so this returns true from construction until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the class has no variable fields to hold a
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields registered, no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags: no expressions are bound, so no view is touched, and afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
