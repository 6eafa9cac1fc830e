/*
 * Builds the concrete binding for fragment_mine in three steps: a static table maps each view id
 * to an array slot, mapBindings walks the root view's tree and fills an array of 37 slots, and the
 * private constructor casts each slot into the parent's fields. Slot 0 is reserved for the root,
 * which has no table entry and becomes srl. With no variables or observed fields, the bind cycle
 * reduces to a dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null, so mapBindings has no included layouts to bind and resolves views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot, numbered 1 to 36; for example R.id.ivHeadPic maps to 3, so
        // bindings[3] becomes the sixth ImageView argument, ivHeadPic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitleBackground, 1);
        sViewsWithIds.put(R.id.llAccountInfo, 2);
        sViewsWithIds.put(R.id.ivHeadPic, 3);
        sViewsWithIds.put(R.id.tvAccount, 4);
        sViewsWithIds.put(R.id.tvEType, 5);
        sViewsWithIds.put(R.id.vCenter, 6);
        sViewsWithIds.put(R.id.llTodayVisit, 7);
        sViewsWithIds.put(R.id.tvTodayVisitQty, 8);
        sViewsWithIds.put(R.id.tvTodayVisit, 9);
        sViewsWithIds.put(R.id.llTodayCreateOrder, 10);
        sViewsWithIds.put(R.id.tvTodayCreateOrderQty, 11);
        sViewsWithIds.put(R.id.tvTodayCreateOrder, 12);
        sViewsWithIds.put(R.id.llAttendance, 13);
        sViewsWithIds.put(R.id.llAttendanceAudit, 14);
        sViewsWithIds.put(R.id.llAttendanceStatistics, 15);
        sViewsWithIds.put(R.id.rlUserConfig, 16);
        sViewsWithIds.put(R.id.ivUserConfig, 17);
        sViewsWithIds.put(R.id.rlNotice, 18);
        sViewsWithIds.put(R.id.ivNotice, 19);
        sViewsWithIds.put(R.id.rlCompanyInfo, 20);
        sViewsWithIds.put(R.id.ivCompanyInfo, 21);
        sViewsWithIds.put(R.id.rlUserDefaultConfigSetting, 22);
        sViewsWithIds.put(R.id.ivUserDefaultConfigSetting, 23);
        sViewsWithIds.put(R.id.rlAboutAqEasySale, 24);
        sViewsWithIds.put(R.id.ivAboutAqEasySale, 25);
        sViewsWithIds.put(R.id.rlAfterSalesConsultation, 26);
        sViewsWithIds.put(R.id.ivAfterSalesConsultation, 27);
        sViewsWithIds.put(R.id.rlCleanCache, 28);
        sViewsWithIds.put(R.id.ivCleanCache, 29);
        sViewsWithIds.put(R.id.rlAppPermissionSetting, 30);
        sViewsWithIds.put(R.id.ivAppPermissionSetting, 31);
        sViewsWithIds.put(R.id.rlPersonalInfoCollectionList, 32);
        sViewsWithIds.put(R.id.ivTipsByPerson, 33);
        sViewsWithIds.put(R.id.rlListOfInformationSharedByThreeParties, 34);
        sViewsWithIds.put(R.id.ivThird, 35);
        sViewsWithIds.put(R.id.tvLogout, 36);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot in sViewsWithIds, 36, plus one for the root's slot 0; the count
        // and the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each slot cast to the parent's parameter type in the
        // parent's order; for example slot 25 holds R.id.ivAboutAqEasySale per the table, so it
        // goes first, as ivAboutAqEasySale.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears any tag left on the root view by the layout, then setRootTag associates this
        // binding with the root so later lookups from that view can find it.
        this.srl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else is tracked; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers; the flag starts as all ones, so this
            // returns true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
    return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
