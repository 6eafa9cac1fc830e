/*
 * Walks one inflated view tree and finds the root LinearLayout and twelve views listed by id in
 * sViewsWithIds. It casts each to its widget type and hands them to FragmentLostCustomerBinding's
 * constructor. The slot numbers in the static table and the indices read in the private
 * constructor must agree one for one. With no variables and no observed fields, invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentLostCustomerBindingImpl extends FragmentLostCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills bindings[1] through bindings[12] from these ids and keeps bindings[0]
        // for the root view. For example, the view with id tvDays lands in slot 9, which the
        // constructor passes as the tvDays argument.
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.lyLabel, 2);
        sViewsWithIds.put(R.id.lyReplace, 3);
        sViewsWithIds.put(R.id.lyReplaceBox, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rvMissingCustomerDays, 7);
        sViewsWithIds.put(R.id.tvByType, 8);
        sViewsWithIds.put(R.id.tvDays, 9);
        sViewsWithIds.put(R.id.tvFilterType, 10);
        sViewsWithIds.put(R.id.tvLabelName, 11);
        sViewsWithIds.put(R.id.tvNotContactDaysTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLostCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above, so the array reaches index 12, where
        // tvNotContactDaysTitle is stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLostCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are watched, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root before setRootTag replaces the root's binding tag
        // with this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind pass, so hasPendingBindings returns true until the scheduled
        // executeBindings clears the flag.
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
            // Any nonzero mDirtyFlags counts as pending. The all-ones initial value never survives
            // the constructor, because invalidateAll sets it to 1 first.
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
        // No observable object is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so the pass only resets the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
