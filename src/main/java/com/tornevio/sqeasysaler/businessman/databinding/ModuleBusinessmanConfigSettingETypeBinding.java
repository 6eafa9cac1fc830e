/*
 * Declares typed access to the views of module_businessman_config_setting_e_type: a RadioGroup
 * rgDefaultConfig, two BLRadioButtons and the RelativeLayout rlUserConfig. The abstract class only
 * stores the views. ModuleBusinessmanConfigSettingETypeBindingImpl fills them from a four-slot
 * array and manages rebinding. Instances come from the inflate overloads, which create the layout,
 * or from the bind overloads, which wrap an existing view. The shorter overloads add
 * DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRadioButton;

public abstract class ModuleBusinessmanConfigSettingETypeBinding extends ViewDataBinding {
  /**
   * Declared BLRadioButton, so that class's extra API is reachable without casting.
   */
  @NonNull
  public final BLRadioButton rbDefaultNull;

  @NonNull
  public final BLRadioButton rbDefaultSelf;

  @NonNull
  public final RadioGroup rgDefaultConfig;

  /**
   * In the subclass this is the object at slot 0 of the bindings array, and its tag is cleared on
   * construction.
   */
  @NonNull
  public final RelativeLayout rlUserConfig;

  protected ModuleBusinessmanConfigSettingETypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRadioButton rbDefaultNull, BLRadioButton rbDefaultSelf,
      RadioGroup rgDefaultConfig, RelativeLayout rlUserConfig) {
    // Base initialization comes first, then each view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDefaultNull = rbDefaultNull;
    this.rbDefaultSelf = rbDefaultSelf;
    this.rgDefaultConfig = rgDefaultConfig;
    this.rlUserConfig = rlUserConfig;
  }

  @NonNull
  public static ModuleBusinessmanConfigSettingETypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBusinessmanConfigSettingETypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ModuleBusinessmanConfigSettingETypeBinding>inflateInternal(inflater, R.layout.module_businessman_config_setting_e_type, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanConfigSettingETypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBusinessmanConfigSettingETypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a container.
    return ViewDataBinding.<ModuleBusinessmanConfigSettingETypeBinding>inflateInternal(inflater, R.layout.module_businessman_config_setting_e_type, null, false, component);
  }

  public static ModuleBusinessmanConfigSettingETypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanConfigSettingETypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from module_businessman_config_setting_e_type.
    return (ModuleBusinessmanConfigSettingETypeBinding)bind(component, view, R.layout.module_businessman_config_setting_e_type);
  }
}
