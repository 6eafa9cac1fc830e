/*
 * Builds the filter side panel binding by finding the root and all twenty-five identified views in
 * one pass, then passing them to the parent constructor in its field order. The root
 * RelativeLayout is kept privately in mboundView0, because the parent class has no field for it.
 * With no variables or observed fields, the only binding state is mDirtyFlags. invalidateAll marks
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAuditFilterSideBindingImpl extends FragmentAuditFilterSideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so these IDs fill slots 1 to 25. For example, R.id.reset_tv maps
    // to 24 and R.id.ok_tv to 25, which the constructor casts to TextView for resetTv and okTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lySelectClient, 1);
    sViewsWithIds.put(R.id.tvClientName, 2);
    sViewsWithIds.put(R.id.vCustomerBottom, 3);
    sViewsWithIds.put(R.id.lySelectSupplier, 4);
    sViewsWithIds.put(R.id.tvSupplierName, 5);
    sViewsWithIds.put(R.id.vSupplierBottom, 6);
    sViewsWithIds.put(R.id.lyDealWithName, 7);
    sViewsWithIds.put(R.id.tvDealWithName, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.lyDepotName, 10);
    sViewsWithIds.put(R.id.tvDepotName, 11);
    sViewsWithIds.put(R.id.view2, 12);
    sViewsWithIds.put(R.id.lyOrderTypeName, 13);
    sViewsWithIds.put(R.id.tvOrderTypeName, 14);
    sViewsWithIds.put(R.id.view3, 15);
    sViewsWithIds.put(R.id.lyAuditStatus, 16);
    sViewsWithIds.put(R.id.tvAuditStatus, 17);
    sViewsWithIds.put(R.id.view6, 18);
    sViewsWithIds.put(R.id.lyCommodity, 19);
    sViewsWithIds.put(R.id.tvCommodity, 20);
    sViewsWithIds.put(R.id.view7, 21);
    sViewsWithIds.put(R.id.labelGroup, 22);
    sViewsWithIds.put(R.id.clBt, 23);
    sViewsWithIds.put(R.id.reset_tv, 24);
    sViewsWithIds.put(R.id.ok_tv, 25);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentAuditFilterSideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-six slots: the root plus the twenty-five IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentAuditFilterSideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parent's field order. For example, slot 23 comes
    // first as clBt, while slot 1 becomes lySelectClient in eighth place.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        );
    // Slot 0 is the root RelativeLayout. Its tag is cleared once mapping is done.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only clears the flag again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the binding's lock, so a concurrent executeBindings sees
        // either the set or the cleared value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial all-ones value and the 1 set
        // by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id even though nothing is stored, since the binding declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can ever require a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
