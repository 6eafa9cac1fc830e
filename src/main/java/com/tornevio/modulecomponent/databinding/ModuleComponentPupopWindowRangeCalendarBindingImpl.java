/*
 * Concrete binding for layout module_component_pupop_window_range_calendar. The public constructor
 * walks the root view once with mapBindings, collecting the root and ten views with ids into an
 * 11-slot array. The private constructor then hands each slot to the parent's fields. No variables
 * are bound, so the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLRelativeLayout;

public class ModuleComponentPupopWindowRangeCalendarBindingImpl extends ModuleComponentPupopWindowRangeCalendarBinding {

    /**
     * With no included layouts, mapBindings has nothing to expand beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array; slot 0 is left for the root. For
        // example, R.id.calendarView goes to slot 10, and the constructor passes bindings[10] as
        // calendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvSure, 2);
        sViewsWithIds.put(R.id.rgType, 3);
        sViewsWithIds.put(R.id.rbYesterday, 4);
        sViewsWithIds.put(R.id.rbToday, 5);
        sViewsWithIds.put(R.id.rbRecentSevenDays, 6);
        sViewsWithIds.put(R.id.rbRecentThirtyDays, 7);
        sViewsWithIds.put(R.id.rbAllDays, 8);
        sViewsWithIds.put(R.id.tvYearAndMonth, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
    }
    // views
    @NonNull
    private final BLRelativeLayout rootLayout;

    public ModuleComponentPupopWindowRangeCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root at index 0 plus the ten ids above, at indices 1 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPupopWindowRangeCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (com.noober.background.view.BLRadioButton) bindings[8]
            , (com.noober.background.view.BLRadioButton) bindings[6]
            , (com.noober.background.view.BLRadioButton) bindings[7]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root BLRelativeLayout is kept private, not exposed. Its tag is cleared after
        // mapping, and setRootTag then records this binding on the root view.
        this.rootLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, so executeBindings runs once for the fresh binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use. The field starts with every bit set,
     * so this is true from construction until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value; this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, since there are no expressions to evaluate.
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
