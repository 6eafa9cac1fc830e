/*
 * Concrete binding for fragment_search_visit_plan. One pass over the tree collects the root
 * RelativeLayout and six views with ids, and those views go up to the abstract parent's
 * constructor. No variables or observable fields exist, so the only state is a dirty flag: it is
 * set at construction with a rebind request, and executeBindings clears it without touching any
 * view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSearchVisitPlanBindingImpl extends FragmentSearchVisitPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rvTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvFragmentTitle, 3);
    sViewsWithIds.put(R.id.v1, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.rvVisitPlanByCustomer, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSearchVisitPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root plus the six mapped ids. If a view id is added to the map, this
    // count and the casts below must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSearchVisitPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order. For example, refreshLayout is the second view
    // argument but comes from slot 5, because slots follow the map above.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the mapping tag from the root; setRootTag then associates this binding with the root
    // view for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and asks for a rebind pass.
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
        // Any nonzero flag means a binding pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, every id is treated as accepted and nothing is stored.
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
