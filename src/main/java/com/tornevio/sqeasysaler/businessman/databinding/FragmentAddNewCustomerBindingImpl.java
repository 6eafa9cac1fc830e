/*
 * Concrete binding for fragment_add_new_customer. A static table maps 36 view ids to slots 1 to
 * 36, mapBindings fills a 37-slot array from the root view, and the constructor casts each slot
 * into the matching superclass field. The layout binds no variables or observable fields, so the
 * only mutable state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAddNewCustomerBindingImpl extends FragmentAddNewCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids occupy slots 1 to 36. Adding a view with an
        // id means giving it a new slot here and raising the 37 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.llTakeCustomerPhoto, 4);
        sViewsWithIds.put(R.id.ivCustomerPic, 5);
        sViewsWithIds.put(R.id.ivDeleteCustomerPic, 6);
        sViewsWithIds.put(R.id.ivCustomerPicRetake, 7);
        sViewsWithIds.put(R.id.etClientName, 8);
        sViewsWithIds.put(R.id.etClientCode, 9);
        sViewsWithIds.put(R.id.tvClientClassifyName, 10);
        sViewsWithIds.put(R.id.tvClientClassify, 11);
        sViewsWithIds.put(R.id.tvClientLevelName, 12);
        sViewsWithIds.put(R.id.tvClientLevel, 13);
        sViewsWithIds.put(R.id.llSettlementInformation, 14);
        sViewsWithIds.put(R.id.tvSettlementInformation, 15);
        sViewsWithIds.put(R.id.llReconciliationInformation, 16);
        sViewsWithIds.put(R.id.tvReconciliationInformation, 17);
        sViewsWithIds.put(R.id.llResponsibleEtype, 18);
        sViewsWithIds.put(R.id.tvResponsibleEtype, 19);
        sViewsWithIds.put(R.id.llPtrlLine, 20);
        sViewsWithIds.put(R.id.tvTag, 21);
        sViewsWithIds.put(R.id.tvPtrlLine, 22);
        sViewsWithIds.put(R.id.ivTag, 23);
        sViewsWithIds.put(R.id.llApplicablePrice, 24);
        sViewsWithIds.put(R.id.tvApplicablePrice, 25);
        sViewsWithIds.put(R.id.tvClientContactName, 26);
        sViewsWithIds.put(R.id.etClientContactsName, 27);
        sViewsWithIds.put(R.id.etClientTel, 28);
        sViewsWithIds.put(R.id.etClientContactsTel, 29);
        sViewsWithIds.put(R.id.tvClientAddressName, 30);
        sViewsWithIds.put(R.id.tvClientAddress, 31);
        sViewsWithIds.put(R.id.ivLocation, 32);
        sViewsWithIds.put(R.id.tvClientRemarkAddressName, 33);
        sViewsWithIds.put(R.id.etClientRemark, 34);
        sViewsWithIds.put(R.id.tvMaxQty, 35);
        sViewsWithIds.put(R.id.labelGroup, 36);
    }
    /**
     * The root LinearLayout taken from slot 0. The superclass has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddNewCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, not from the argument order. For example, etClientCode reads
        // slot 9, etClientName reads slot 8 and the RelativeLayout llPtrlLine reads slot 20. A
        // view type that differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (com.noober.background.view.BLEditText) bindings[34]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 before the constructor
        // returns, so a first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps invalidateAll, hasPendingBindings and executeBindings from interleaving
        // their reads and writes of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and only executeBindings sets the value back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so a pass only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
