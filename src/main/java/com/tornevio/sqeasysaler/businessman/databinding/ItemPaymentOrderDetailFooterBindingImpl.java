/*
 * Concrete binding for the footer layout: it locates each id-carrying view once, at construction,
 * and hands the views to the abstract parent's fields. sViewsWithIds gives every id a fixed slot,
 * mapBindings fills a 27-slot array from the view tree, and the private constructor casts each
 * slot into place. This binding has no variables or expressions. As a result, the dirty-flag cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes
 * to a view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemPaymentOrderDetailFooterBindingImpl extends ItemPaymentOrderDetailFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot index in the bindings array. Slot 0 is left for the root, so the
   * 26 ids take slots 1 to 26. For example, R.id.tvRemark maps to 23, and the constructor casts
   * bindings[23] to BLTextView for tvRemark.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvPaymentTotalMoneyName, 1);
    sViewsWithIds.put(R.id.tvPaymentTotalMoney, 2);
    sViewsWithIds.put(R.id.tvReceiptDiscountedName, 3);
    sViewsWithIds.put(R.id.tvReceiptDiscounted, 4);
    sViewsWithIds.put(R.id.tvBalanceDeductName, 5);
    sViewsWithIds.put(R.id.tvBalanceDeduct, 6);
    sViewsWithIds.put(R.id.tvCollectAmount, 7);
    sViewsWithIds.put(R.id.tvAmount, 8);
    sViewsWithIds.put(R.id.rvCollectAmount, 9);
    sViewsWithIds.put(R.id.tvPayeeName, 10);
    sViewsWithIds.put(R.id.tvPayee, 11);
    sViewsWithIds.put(R.id.v2, 12);
    sViewsWithIds.put(R.id.tvCreateBill, 13);
    sViewsWithIds.put(R.id.tvCreateBillName, 14);
    sViewsWithIds.put(R.id.v3, 15);
    sViewsWithIds.put(R.id.tvBillDateName, 16);
    sViewsWithIds.put(R.id.tvBillDate, 17);
    sViewsWithIds.put(R.id.v4, 18);
    sViewsWithIds.put(R.id.tvCreateBillDateName, 19);
    sViewsWithIds.put(R.id.tvCreateBillDate, 20);
    sViewsWithIds.put(R.id.v5, 21);
    sViewsWithIds.put(R.id.tvRemarkTitle, 22);
    sViewsWithIds.put(R.id.tvRemark, 23);
    sViewsWithIds.put(R.id.llRedReason, 24);
    sViewsWithIds.put(R.id.tvRedReason, 25);
    sViewsWithIds.put(R.id.tvPrintNum, 26);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 27 is the slot count: the root plus the 26 mapped ids. It must stay one more than the number
   * of entries put into sViewsWithIds.
   */
  public ItemPaymentOrderDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ItemPaymentOrderDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, because onFieldChange has nothing to observe. Each cast
    // must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[25]
        , (com.noober.background.view.BLTextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        );
    // Clears the tag the root carried from the layout, then setRootTag stores this binding on the
    // root so a later lookup from that view finds it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one pending rebind, so hasPendingBindings reports true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit; any non-zero value means a rebind
        // is pending.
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

  /**
   * Only resets the flag, under the same lock that invalidateAll uses; no view is written.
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
