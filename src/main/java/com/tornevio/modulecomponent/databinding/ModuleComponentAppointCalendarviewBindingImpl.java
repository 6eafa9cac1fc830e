/*
 * Fills the calendar binding from an inflated tree and keeps the dirty-flag cycle of a binding
 * with no variables or observed fields. mapBindings walks the root and uses the eleven-entry id
 * table to fill a twelve-slot array. The private constructor casts those slots into the parent's
 * fields and a private root LinearLayout. invalidateAll then flags one rebind, and executeBindings
 * just clears the flag, with every flag access made under the object's lock.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecomponent.R;

public class ModuleComponentAppointCalendarviewBindingImpl extends ModuleComponentAppointCalendarviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvToday, 1);
        sViewsWithIds.put(R.id.tvYesterday, 2);
        sViewsWithIds.put(R.id.tvWeek, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.tvLastMonth, 5);
        sViewsWithIds.put(R.id.tvRecent, 6);
        sViewsWithIds.put(R.id.calendarTitle, 7);
        sViewsWithIds.put(R.id.tvNextMonthBt, 8);
        sViewsWithIds.put(R.id.tvLastMonthBt, 9);
        // The id calendar_week_header fills slot 10, which the constructor passes in as the
        // calendarWeekHeader field.
        sViewsWithIds.put(R.id.calendar_week_header, 10);
        sViewsWithIds.put(R.id.calendarRv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleComponentAppointCalendarviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus the eleven mapped slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleComponentAppointCalendarviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order, not table order. For example, calendarRv
        // comes first but reads slot 11, and tvToday reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0 is kept only privately. Its tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 under the lock and then calling requestRebind schedules
                // one pass of executeBindings.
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
        // Stores nothing for any id and reports true every time.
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
