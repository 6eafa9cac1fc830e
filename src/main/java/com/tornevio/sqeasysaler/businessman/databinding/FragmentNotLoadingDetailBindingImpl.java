/*
 * Builds the detail binding from an inflated tree. The public constructor maps the tree into a
 * 13-slot array using the id table below. The private constructor casts each slot into the
 * parent's fields, keeps the root RelativeLayout privately and marks the binding dirty. The dirty
 * flag is read and written under the instance lock. executeBindings only clears it, since the
 * binding has no variables.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentNotLoadingDetailBindingImpl extends FragmentNotLoadingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root. The 13 given to mapBindings counts that root plus these
        // twelve id entries.
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvFragmentTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.llSaleOfGoodsQty, 8);
        sViewsWithIds.put(R.id.tvSaleOfGoodsQty, 9);
        sViewsWithIds.put(R.id.ivQuestion, 10);
        sViewsWithIds.put(R.id.tvReturnOfGoodsQty, 11);
        sViewsWithIds.put(R.id.tvSureLoading, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotLoadingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotLoadingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Each cast takes its slot by id, not by argument position. For example, R.id.ivMore maps
        // to slot 4, so bindings[4] fills the third view parameter, ivMore. If a view's type in
        // the layout no longer matches its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[12]
            );
        // The root sits in slot 0 and has no field on the parent class. Its tag is cleared once
        // mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1, so a rebind is still pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no variable, so every id is reported as accepted without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the rebind, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
