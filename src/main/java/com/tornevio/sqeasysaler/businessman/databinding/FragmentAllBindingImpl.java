/*
 * Concrete binding for fragment_all. The public constructor walks the inflated tree once, collects
 * the identified views into an array by slot, and passes them to the parent constructor in the
 * order its parameters expect. The layout declares no variables and observes no fields, so the
 * binding cycle reduces to a dirty flag that the constructor sets and executeBindings clears.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAllBindingImpl extends FragmentAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // numbering starts at 1 and mapBindings is asked for 10 slots: the root plus nine views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lySearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivCancelSearch, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.llCreateOrderType, 6);
        sViewsWithIds.put(R.id.rvMenuType, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvMenuGroup, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id above. For example, etSearch was put at
        // 2, so bindings[2] is cast and passed as the first view.
        super(bindingComponent, root, 0
            , (AutoSearchEditText) bindings[2]
            , (BLImageView) bindings[4]
            , (ImageView) bindings[3]
            , (BLLinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (EmptySwipeRecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root so a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag this layout uses, and any nonzero value counts as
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
        // With no variables in the layout, any id is accepted and nothing is stored; the method
        // always returns true.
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
            // No expressions exist, so a binding pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
