/*
 * Constructs the transfer-order-detail binding. mapBindings collects the tree into slots by the
 * static id table, and each slot is cast into the parent's constructor in the parent's parameter
 * order. The root is then tagged and one dirty bit is set. With no variables or observed fields,
 * each rebind only clears that bit.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentTransferOrderDetailBindingImpl extends FragmentTransferOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are fixed per id. For example, R.id.rlTitle maps to 1, so bindings[1] becomes the
   * rlTitle field. This is distinct from slot 0, the root, even though both are RelativeLayouts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivMore, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.llBottom, 7);
    sViewsWithIds.put(R.id.lyAudit, 8);
    sViewsWithIds.put(R.id.tvVerifyReject, 9);
    sViewsWithIds.put(R.id.tvVerifyPass, 10);
    sViewsWithIds.put(R.id.lyReturn, 11);
    sViewsWithIds.put(R.id.tvAntiAudit, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentTransferOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: twelve mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTransferOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Throws ClassCastException if the layout's root element is not a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag mapBindings relied on, then setRootTag stores this binding on root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag so the scheduled executeBindings has pending work to clear.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, because the initial all-ones value stays set until
        // executeBindings resets it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and keeps nothing, as the class holds no variable field.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observed change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the batch under the lock. Nothing else is bound, so views keep the state the
        // layout gave them.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
