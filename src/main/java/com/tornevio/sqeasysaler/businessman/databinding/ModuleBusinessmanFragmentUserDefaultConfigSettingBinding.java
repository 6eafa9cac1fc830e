/*
 * Gives typed access to the two id-bearing views of
 * module_businessman_fragment_user_default_config_setting, a LinearLayout and a TextView. The
 * static inflate and bind factories supply DataBindingUtil's default component when none is given.
 * They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract; the binding framework supplies the concrete subclass that finds both views.
 */
public abstract class ModuleBusinessmanFragmentUserDefaultConfigSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final TextView tvDealWithName;

  /**
   * Stores both views in their final fields, where they are set once and never reassigned.
   */
  protected ModuleBusinessmanFragmentUserDefaultConfigSettingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout lyDealWithName, TextView tvDealWithName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDealWithName = lyDealWithName;
    this.tvDealWithName = tvDealWithName;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through ViewDataBinding.inflateInternal, attaching it to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentUserDefaultConfigSettingBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_user_default_config_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the returned view has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentUserDefaultConfigSettingBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_user_default_config_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so view must come from this
   * layout.
   */
  @Deprecated
  public static ModuleBusinessmanFragmentUserDefaultConfigSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleBusinessmanFragmentUserDefaultConfigSettingBinding)bind(component, view, R.layout.module_businessman_fragment_user_default_config_setting);
  }
}
