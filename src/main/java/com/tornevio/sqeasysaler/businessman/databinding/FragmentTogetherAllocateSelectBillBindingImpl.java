/*
 * Builds the select-bill binding in one pass. The constructor collects the inflated tree into an
 * index-addressed array, casts each slot into the parent's final view fields, tags the root and
 * schedules a first rebind. No variables or observed fields exist here, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentTogetherAllocateSelectBillBindingImpl extends FragmentTogetherAllocateSelectBillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.side_dl goes to slot 1,
   * so bindings[1] becomes sideDl. Slot 0 holds the root, which is why eleven ids need an array of
   * size 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.side_dl, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.lySearch, 3);
    sViewsWithIds.put(R.id.etSearch, 4);
    sViewsWithIds.put(R.id.ivCancelSearch, 5);
    sViewsWithIds.put(R.id.ivFilter, 6);
    sViewsWithIds.put(R.id.pdDate, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.rvTogetherAllocation, 9);
    sViewsWithIds.put(R.id.tvDistribution, 10);
    sViewsWithIds.put(R.id.sideLabelRightFv, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentTogetherAllocateSelectBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the 12-slot array. sIncludes is null, so there are no
    // included layouts to resolve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentTogetherAllocateSelectBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.noober.background.view.BLImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.noober.background.view.BLRelativeLayout) bindings[3]
        , (com.tornevio.modulecomponent.widget.select.PickDateView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[9]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (com.noober.background.view.BLTextView) bindings[10]
        );
    // The cast throws ClassCastException if slot 0, the layout's root, is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has used it. setRootTag then records this
    // binding on root, so later lookups from the root view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks flag 0 dirty. requestRebind then schedules executeBindings through the base class
        // instead of running it now.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means work is pending. The field starts as all ones, so this returns true from
        // construction until the first executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id and stores nothing, because the class has no variable field that
      // could hold a value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since zero local fields are observed and none can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock ends the batch. There are no expressions to evaluate,
        // so no view is touched.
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
