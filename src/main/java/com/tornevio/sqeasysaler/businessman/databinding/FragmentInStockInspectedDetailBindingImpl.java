/*
 * Builds the concrete binding for fragment_in_stock_inspected_detail. mapBindings walks the root
 * view once and fills a nine-slot array: slot 0 is the root, and slots 1 to 8 are the views listed
 * in sViewsWithIds. The private constructor hands those slots to the parent class in its own
 * parameter order. The layout declares no variables and observes no fields, so the dirty flag only
 * tracks whether a rebind is outstanding, and executeBindings has no view updates to make.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentInStockInspectedDetailBindingImpl extends FragmentInStockInspectedDetailBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The slot numbers must stay in step with
    // the indices used in the private constructor; for example, R.id.ivMore maps to 4, and
    // bindings[4] is passed as the ivMore argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvFragmentTitle, 3);
    sViewsWithIds.put(R.id.ivMore, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.rlBottom, 7);
    sViewsWithIds.put(R.id.tvDetails, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInStockInspectedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is the root slot plus the eight ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentInStockInspectedDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      );
    // The root has no entry in sViewsWithIds. It occupies slot 0 and is kept only so that its
    // layout tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view once the root's tag is cleared.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because the layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pending executeBindings instead of running it right away.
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
    // The layout has no variables, so nothing is stored, and the method reports true for every id.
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
        // Only clears the flags, so hasPendingBindings returns false after the first rebind.
        mDirtyFlags = 0;
    }
  }
}
