/*
 * Concrete header binding that locates its ten id-carrying views once, at construction, and stores
 * them in the parent's final fields. sViewsWithIds assigns each id a slot, mapBindings fills an
 * 11-slot array with the root in slot 0, and the private constructor casts each slot to its field.
 * With no variables or expressions to bind, invalidateAll and executeBindings only set and clear
 * the dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemPaymentOrderDetailHeaderBindingImpl extends ItemPaymentOrderDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 are used. For example, R.id.ivDraft maps to 10, and the constructor casts
   * bindings[10] to ImageView for ivDraft.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvBillCodeName, 1);
    sViewsWithIds.put(R.id.tvBillCode, 2);
    sViewsWithIds.put(R.id.v1, 3);
    sViewsWithIds.put(R.id.tvCustomerName, 4);
    sViewsWithIds.put(R.id.tvCustomer, 5);
    sViewsWithIds.put(R.id.v2, 6);
    sViewsWithIds.put(R.id.lyAddAnnex, 7);
    sViewsWithIds.put(R.id.ivAnnex, 8);
    sViewsWithIds.put(R.id.tvAnnex, 9);
    sViewsWithIds.put(R.id.ivDraft, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 11 is the root plus the ten mapped ids, and it must grow with sViewsWithIds.
   */
  public ItemPaymentOrderDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemPaymentOrderDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0, since nothing is observed; each cast must match the view type
    // declared in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        );
    // Drops the tag the root carried from the layout, and records this binding on the root view
    // through setRootTag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
