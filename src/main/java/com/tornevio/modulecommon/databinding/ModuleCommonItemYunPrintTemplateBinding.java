/*
 * Gives typed access to the cloud print template row's check icon and template name, created by
 * inflating the row layout or by wrapping a view already inflated from it. Overloads without a
 * component pass the default binding component on to deprecated twins, which call the
 * ViewDataBinding base with this layout id. A subclass supplies the views through the protected
 * constructor.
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
 * A cloud print template row: its name and the check icon.
 */
public abstract class ModuleCommonItemYunPrintTemplateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Views arrive in the order icon, template name, and subclasses must keep that order.
   */
  protected ModuleCommonItemYunPrintTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvTemplateName) {
    // Base first, then the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTemplateName = tvTemplateName;
  }

  /**
   * The default component is fetched here and passed to the four-argument overload.
   */
  @NonNull
  public static ModuleCommonItemYunPrintTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller attaches the root; with true the parent receives it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemYunPrintTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this template row's layout through the base.
    return ViewDataBinding.<ModuleCommonItemYunPrintTemplateBinding>inflateInternal(inflater, R.layout.module_common_item_yun_print_template, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemYunPrintTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemYunPrintTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller decides where the root goes.
    return ViewDataBinding.<ModuleCommonItemYunPrintTemplateBinding>inflateInternal(inflater, R.layout.module_common_item_yun_print_template, null, false, component);
  }

  /**
   * Wraps an existing root of this layout using the default component.
   */
  public static ModuleCommonItemYunPrintTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemYunPrintTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general type, so the result is cast here.
    return (ModuleCommonItemYunPrintTemplateBinding)bind(component, view, R.layout.module_common_item_yun_print_template);
  }
}
