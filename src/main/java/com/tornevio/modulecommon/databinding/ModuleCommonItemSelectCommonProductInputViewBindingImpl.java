/*
 * Resolves the views of the product-quantity item layout and manages its rebind state. The public
 * constructor has mapBindings walk the root into an eight-slot array, the root plus seven
 * id-bearing views, and the private constructor casts each slot into the parent's fields. The
 * layout has no variables or observables, so invalidateAll sets the dirty flag and executeBindings
 * clears it with nothing else bound.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;

public class ModuleCommonItemSelectCommonProductInputViewBindingImpl extends ModuleCommonItemSelectCommonProductInputViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the private constructor. For example, tvPrice
    // maps to 1, and bindings[1] becomes the tvPrice argument.
    sViewsWithIds.put(R.id.tvPrice, 1);
    sViewsWithIds.put(R.id.tvEach, 2);
    sViewsWithIds.put(R.id.tvUnitName, 3);
    sViewsWithIds.put(R.id.llTag, 4);
    sViewsWithIds.put(R.id.ivMinus, 5);
    sViewsWithIds.put(R.id.tvNum, 6);
    sViewsWithIds.put(R.id.ivPlus, 7);
  }

  @NonNull
  private final BLRelativeLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ModuleCommonItemSelectCommonProductInputViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ModuleCommonItemSelectCommonProductInputViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: ivMinus comes from slot 5
    // and ivPlus from slot 7.
    super(bindingComponent, root, 0
        , (BLImageView) bindings[5]
        , (BLImageView) bindings[7]
        , (BLLinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (BLRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until the scheduled rebind runs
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every id and value without storing either.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
