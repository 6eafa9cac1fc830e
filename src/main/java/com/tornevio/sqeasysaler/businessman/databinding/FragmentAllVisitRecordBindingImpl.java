/*
 * Concrete binding for fragment_all_visit_record. The public constructor walks the inflated tree
 * once and fills a sixteen-slot array. It hands fifteen identified views to the parent constructor
 * in its parameter order and keeps the FrameLayout root itself. The layout has no variables or
 * observed fields, so the binding cycle is only a dirty flag set by the constructor and cleared by
 * executeBindings.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAllVisitRecordBindingImpl extends FragmentAllVisitRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids run 1 to 15 and mapBindings is asked for 16 slots. Adding a
        // view with an id means a new slot here, a larger count and a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_dl, 1);
        sViewsWithIds.put(R.id.rvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvFragmentTitle, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.rvFilter, 6);
        sViewsWithIds.put(R.id.lvEditSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.ivCancelSearch, 9);
        sViewsWithIds.put(R.id.llDate, 10);
        sViewsWithIds.put(R.id.tvSelectDate, 11);
        sViewsWithIds.put(R.id.tvSearchCancel, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.sideLabelRightFv, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAllVisitRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup happens inside the argument to this(...), since a constructor can run nothing
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAllVisitRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots above. etSearch sits at 8, so bindings[8] is the first view
        // argument, and sideDl comes from slot 1, the side_dl id.
        super(bindingComponent, root, 0
            , (AutoSearchEditText) bindings[8]
            , (ImageView) bindings[3]
            , (BLImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (BLLinearLayout) bindings[7]
            , (EmptySwipeRecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (BLLinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (DrawerLayout) bindings[1]
            , (FragmentContainerView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, where a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag this layout uses, and any nonzero value means a pass is
                // pending.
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
        // No variables exist, so any id is accepted, nothing is stored and the method always
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
