/*
 * Finds the redemption-product item's views and tracks whether a rebind is pending. mapBindings
 * fills eight slots, the root at 0 and seven id-bearing views at 1 to 7. The private constructor
 * casts them into the parent's fields in its parameter order. The layout declares no variables, so
 * setVariable stores nothing and executeBindings only clears the dirty flag.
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

public class ModuleCommonItemSelectCommonRedemptionProductInputViewBindingImpl extends ModuleCommonItemSelectCommonRedemptionProductInputViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A view with one of these ids must match its later cast type, or the cast throws
    // ClassCastException; for example, llTag at slot 4 must be a BLLinearLayout.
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
  public ModuleCommonItemSelectCommonRedemptionProductInputViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the slot count: one for the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ModuleCommonItemSelectCommonRedemptionProductInputViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Marks the binding dirty and schedules the first rebind.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that hasPendingBindings reads with keeps the two from seeing
      // a half-written long.
      mDirtyFlags = 0;
    }
  }
}
