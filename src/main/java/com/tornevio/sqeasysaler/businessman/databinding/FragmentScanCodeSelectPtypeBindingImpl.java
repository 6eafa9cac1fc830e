/*
 * Concrete binding for fragment_scan_code_select_ptype. It finds the root LinearLayout and the
 * seven views with ids in one pass over the tree, hands those views to the abstract parent, and
 * afterwards keeps only a dirty flag, because the layout declares no variables or observable
 * fields. The constructor marks the binding dirty and requests a rebind, and executeBindings later
 * just clears that flag.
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

public class FragmentScanCodeSelectPtypeBindingImpl extends FragmentScanCodeSelectPtypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.tvClear, 6);
    sViewsWithIds.put(R.id.tvSure, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentScanCodeSelectPtypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns 8 slots: the root plus the seven ids listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentScanCodeSelectPtypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order. For example, ivBack is
    // the first view argument but reads slot 2, and rlTitle reads slot 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.noober.background.view.BLTextView) bindings[6]
      , (com.noober.background.view.BLTextView) bindings[7]
      , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag then stores this binding on
    // the root, so the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll resets it
    // to 0x1 and schedules the first binding pass.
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
        // Returns true from construction until executeBindings runs, because invalidateAll is the
        // only other place that sets the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is reported as set and nothing is stored.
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
