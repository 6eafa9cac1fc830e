/*
 * Concrete binding for module_businessman_config_setting_e_type that maps its views and tracks a
 * single dirty flag but binds no data. The constructor has mapBindings fill a four-slot array,
 * using sViewsWithIds for the three views with ids. It then casts the slots into the base class
 * fields and calls invalidateAll. That marks the binding dirty and requests a rebind;
 * executeBindings then only clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRadioButton;

public class ModuleBusinessmanConfigSettingETypeBindingImpl extends ModuleBusinessmanConfigSettingETypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes in the bindings array; slot 0 is not listed here and is cast to
    // rlUserConfig.
    sViewsWithIds.put(R.id.rgDefaultConfig, 1);
    sViewsWithIds.put(R.id.rbDefaultSelf, 2);
    sViewsWithIds.put(R.id.rbDefaultNull, 3);
  }

  public ModuleBusinessmanConfigSettingETypeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleBusinessmanConfigSettingETypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable field count, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (BLRadioButton) bindings[3]
        , (BLRadioButton) bindings[2]
        , (RadioGroup) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.rlUserConfig.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the binding as needing an executeBindings pass, so
        // hasPendingBindings reports true until then.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Nothing is bound, so clearing the flags is all this pass does; hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }

  /**
   * Its initializer sets all bits, but the constructor's invalidateAll overwrites the value with
   * 0x1 before construction finishes.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
