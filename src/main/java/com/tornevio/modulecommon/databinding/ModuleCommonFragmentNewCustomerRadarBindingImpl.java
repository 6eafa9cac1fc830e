/*
 * Binds the new customer radar layout by mapping seven view ids to slots 1 to 7, collecting them
 * with the root in slot 0 via mapBindings, and handing the typed views to the parent constructor.
 * No variables or expressions exist in the layout. As a result, setVariable stores nothing and
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.tornevio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecommon.R;

public class ModuleCommonFragmentNewCustomerRadarBindingImpl extends ModuleCommonFragmentNewCustomerRadarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here are array indices for the constructor; for example, mapView is slot 3 and is
        // cast to MapView for the parent's fourth view argument.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.llAddress, 4);
        sViewsWithIds.put(R.id.tvCurrentAddress, 5);
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonFragmentNewCustomerRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus seven ids; this count must stay above the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentNewCustomerRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: llAddress comes from slot 4 first,
        // and tvFilter comes from slot 7 last.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // bindings[0] is the root view; after its tag is cleared, setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks that a rebind is needed; requestRebind then schedules
                // executeBindings.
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
        // Any id and value are accepted and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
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
