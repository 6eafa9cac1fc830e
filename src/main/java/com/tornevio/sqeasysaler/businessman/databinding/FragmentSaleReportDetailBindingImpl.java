/*
 * Concrete binding for fragment_sale_report_detail. It maps the root and 26 id-carrying views into
 * one array, then casts each slot into the superclass's fields. The layout declares no variables
 * and no observable fields, so the only state is a dirty flag. The constructor marks the flag and
 * requests a rebind, and hasPendingBindings stays true until executeBindings clears it without
 * touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSaleReportDetailBindingImpl extends FragmentSaleReportDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 belongs to the root, so the
     * ids take slots 1 to 26, and the indices in the private constructor must agree with them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivCancelSearch, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.rlFilter, 9);
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.llDate, 12);
        sViewsWithIds.put(R.id.tvSelectDate, 13);
        sViewsWithIds.put(R.id.llSort, 14);
        sViewsWithIds.put(R.id.llFilter, 15);
        sViewsWithIds.put(R.id.tvFilter, 16);
        sViewsWithIds.put(R.id.ivFilter, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.vLine, 20);
        sViewsWithIds.put(R.id.rlBottom, 21);
        sViewsWithIds.put(R.id.tvTotalQty, 22);
        sViewsWithIds.put(R.id.tvTotal, 23);
        sViewsWithIds.put(R.id.tvSaleProfit, 24);
        sViewsWithIds.put(R.id.tvSaleNumTotal, 25);
        sViewsWithIds.put(R.id.container, 26);
    }

    public FragmentSaleReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus the 26 entries of sViewsWithIds. A new id
        // needs this count raised and a matching cast added below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slots come from the table above, for example flContainer is 4, vLine is 20 and container is
     * 26. An index out of step with the table would bind the wrong view or throw
     * ClassCastException.
     */
    private FragmentSaleReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never requests a rebind.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Clears the root's plain mapping tag before setRootTag records this binding on the root
        // for later bind calls.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first pass runs executeBindings once.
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
