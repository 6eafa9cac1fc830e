/*
 * Builds the allocated-detail binding when the base class constructs it for a root view. A static
 * id-to-slot table drives mapBindings, and the resulting array is cast field by field into the
 * parent constructor. The constructor then marks one dirty bit and requests a rebind.
 * executeBindings has no expressions, so each rebind only clears that bit.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentTogetherAllocatedDetailBindingImpl extends FragmentTogetherAllocatedDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets a fixed slot. For example, R.id.tvBillsTotal maps to 9, and the constructor
   * passes bindings[9] into the tvBillsTotal parameter. The fourteen ids use slots 1 through 14,
   * with slot 0 left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.ivMore, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.tvTogetherOrderNumber, 5);
    sViewsWithIds.put(R.id.tvDistributor, 6);
    sViewsWithIds.put(R.id.tvDeliveryMan, 7);
    sViewsWithIds.put(R.id.llExpandCollapse, 8);
    sViewsWithIds.put(R.id.tvBillsTotal, 9);
    sViewsWithIds.put(R.id.tvExpandCollapse, 10);
    sViewsWithIds.put(R.id.ivExpandCollapse, 11);
    sViewsWithIds.put(R.id.rvOrderInfo, 12);
    sViewsWithIds.put(R.id.tvPTypesTotal, 13);
    sViewsWithIds.put(R.id.rvAllocatedDetail, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTogetherAllocatedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 is the fourteen mapped views plus the root. A new id above 14 would
    // need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentTogetherAllocatedDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The zero here means no observed fields, which is why onFieldChange never requests work.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (com.noober.background.view.BLRelativeLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag mapBindings used to recognise the root, then records this binding on root
    // through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so invalidation always leaves exactly 0x1 set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Because the field starts as all ones, pending work is reported even before invalidateAll
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since there is no variable field to hold
    // it.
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
        // Reset under the same lock as invalidateAll, so a concurrent invalidation is either seen
        // here or left pending.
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
