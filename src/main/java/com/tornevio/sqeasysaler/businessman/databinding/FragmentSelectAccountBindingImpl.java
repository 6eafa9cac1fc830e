/*
 * Concrete binding for fragment_select_account. It gathers the root LinearLayout and seven views
 * with ids in one tree walk, passes the views to the abstract parent, and tracks nothing but a
 * dirty flag, since the layout declares no variables or observable fields. The constructor flags
 * the binding dirty and requests a rebind, and executeBindings only resets the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSelectAccountBindingImpl extends FragmentSelectAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvFinish, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.etSearch, 4);
    sViewsWithIds.put(R.id.ivCancelSearch, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSelectAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 covers the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSelectAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. For example, etSearch is the first view argument
    // and reads slot 4, while ivBack reads slot 1.
    super(bindingComponent, root, 0
      , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (com.noober.background.view.BLImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
      , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[7]
      , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared, and setRootTag then stores this binding on it, so the
    // binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and schedules the first pass, which only clears
    // the flag.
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
        // The flag stays nonzero from construction until executeBindings, so this returns true
        // before the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any id yields true and no value is kept.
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
      // No views depend on variables, so clearing the flag is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
