/*
 * Gives typed access to the cloud printer row's check icon and name text, created by inflating the
 * row layout or by wrapping a view already inflated from it. The plain overloads supply the
 * default binding component and delegate to deprecated ones that call the ViewDataBinding base
 * with this layout id. Views come in through the protected constructor from a subclass.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

/**
 * A cloud printer row: its name and the check icon.
 */
public abstract class ModuleCommonItemYunPrinetrBinding extends ViewDataBinding {
  /**
   * Final, so once set by the constructor it always refers to the same icon view.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPrinterName;

  /**
   * Views come in as icon then name.
   */
  protected ModuleCommonItemYunPrinetrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvPrinterName) {
    // Base set up first, then the two fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvPrinterName = tvPrinterName;
  }

  /**
   * With attachToRoot false the caller adds the root itself, which is the usual case for list
   * rows.
   */
  @NonNull
  public static ModuleCommonItemYunPrinetrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemYunPrinetrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Base inflation with the printer row layout; the result is typed to this binding.
    return ViewDataBinding.<ModuleCommonItemYunPrinetrBinding>inflateInternal(inflater, R.layout.module_common_item_yun_prinetr, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemYunPrinetrBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent view is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemYunPrinetrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and false attach.
    return ViewDataBinding.<ModuleCommonItemYunPrinetrBinding>inflateInternal(inflater, R.layout.module_common_item_yun_prinetr, null, false, component);
  }

  /**
   * Wraps an existing root of this layout with the default component.
   */
  public static ModuleCommonItemYunPrinetrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemYunPrinetrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base's general binding type.
    return (ModuleCommonItemYunPrinetrBinding)bind(component, view, R.layout.module_common_item_yun_prinetr);
  }
}
