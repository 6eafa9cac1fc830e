/*
 * Resolves the nine slots of the contract-template item layout, the root at 0 and eight id-bearing
 * views at 1 to 8, and keeps its rebind state. The private constructor casts each slot into the
 * parent's fields in parameter order, so ivSelectState comes from slot 7 and vEnableMask from slot
 * 8. Unlike the product layouts, the root here is a plain RelativeLayout. The layout has no
 * variables or observables, so the rebind cycle only sets and clears the dirty flag.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class ModuleCommonItemSelectExpenseContractTemplateViewBindingImpl extends ModuleCommonItemSelectExpenseContractTemplateViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.tvTemplateType, 2);
    sViewsWithIds.put(R.id.tvTemplateName, 3);
    sViewsWithIds.put(R.id.tvTemplateNum, 4);
    sViewsWithIds.put(R.id.tvContractCount, 5);
    sViewsWithIds.put(R.id.tvCreateDate, 6);
    sViewsWithIds.put(R.id.ivSelectState, 7);
    sViewsWithIds.put(R.id.vEnableMask, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ModuleCommonItemSelectExpenseContractTemplateViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ModuleCommonItemSelectExpenseContractTemplateViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (BLLinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (BLTextView) bindings[2]
        , (BLView) bindings[8]
        );
    // Slot 0 must be a RelativeLayout, or the cast throws.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so hasPendingBindings stays true until
    // then.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, because no observable field exists.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
