/*
 * Holds the BLTextView of the label list item layout, plus the static factories that inflate that
 * layout or bind an existing view of it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout resource. DataBindingUtil's default
 * component is substituted wherever the caller passes none.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLTextView;

/**
 * 标签 AdapterItem 样式
 */
public abstract class ModuleCommonItemLableBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvLabel;

  protected ModuleCommonItemLableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ModuleCommonItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the label is added to root; when false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemLableBinding>inflateInternal(inflater, R.layout.module_common_item_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent, so it stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ModuleCommonItemLableBinding>inflateInternal(inflater, R.layout.module_common_item_lable, null, false, component);
  }

  public static ModuleCommonItemLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemLableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this item layout, since the untyped bind result is
    // cast to this class.
    return (ModuleCommonItemLableBinding)bind(component, view, R.layout.module_common_item_lable);
  }
}
