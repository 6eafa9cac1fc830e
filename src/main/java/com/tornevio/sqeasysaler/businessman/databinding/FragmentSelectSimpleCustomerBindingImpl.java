/*
 * Fills the FragmentSelectSimpleCustomerBinding view fields from an inflated customer-selection
 * tree and tracks whether a rebind is pending. The public constructor has mapBindings collect
 * views into a 9-slot array. The private constructor casts those slots into the superclass fields
 * and tags the root view. One dirty-flag long, read and written under this object's lock, is set
 * by invalidateAll and cleared by executeBindings; nothing else is bound.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSelectSimpleCustomerBindingImpl extends FragmentSelectSimpleCustomerBinding {

    /**
     * Null because no included layouts are merged into this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8. Their order here decides which
        // array index each cast below reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.ivCancelSearch, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rvSimpleSelectCustomer, 8);
    }
    /**
     * The LinearLayout in slot 0. It is kept here because the superclass fields cover only slots 1
     * to 8.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentSelectSimpleCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSimpleCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, etSearch
        // comes first but reads slot 4, because R.id.etSearch was mapped to 4. Swapping two
        // TextView slots would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (AutoSearchEditText) bindings[4]
            , (ImageView) bindings[1]
            , (BLImageView) bindings[6]
            , (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[7]
            , (EmptySwipeRecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true right after construction until the first
        // executeBindings.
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
        // Any id is accepted and nothing is stored; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist; the local field count passed up was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work of a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
