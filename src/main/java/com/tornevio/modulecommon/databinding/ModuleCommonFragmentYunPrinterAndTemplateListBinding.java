/*
 * Declares the typed view references for the printer and template selection layout and the static
 * ways to obtain an instance of it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout resource, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). bind attaches to a view that
 * is already inflated instead of creating one. The constructor only stores the views it is given,
 * so subclasses decide which view goes into which field.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLTextView;

/**
 * 选择打印机和模板
 */
public abstract class ModuleCommonFragmentYunPrinterAndTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPrint;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvSelectPrinterTips;

  @NonNull
  public final TextView tvSelectTemplateTips;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters because subclasses pass views positionally. Swapping two same-typed
   * parameters, such as rvPrint and rvTemplate or the three TextViews, would still compile but
   * would wire the views the wrong way round.
   */
  protected ModuleCommonFragmentYunPrinterAndTemplateListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llBack, RelativeLayout rlTitle,
      RecyclerView rvPrint, RecyclerView rvTemplate, TextView tvSelectPrinterTips,
      TextView tvSelectTemplateTips, BLTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.rvPrint = rvPrint;
    this.rvTemplate = rvTemplate;
    this.tvSelectPrinterTips = tvSelectPrinterTips;
    this.tvSelectTemplateTips = tvSelectTemplateTips;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonFragmentYunPrinterAndTemplateListBinding>inflateInternal(inflater, R.layout.module_common_fragment_yun_printer_and_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the layout is inflated detached and without any
    // parent layout parameters.
    return ViewDataBinding.<ModuleCommonFragmentYunPrinterAndTemplateListBinding>inflateInternal(inflater, R.layout.module_common_fragment_yun_printer_and_template_list, null, false, component);
  }

  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentYunPrinterAndTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the untyped bind result is cast
    // to this class.
    return (ModuleCommonFragmentYunPrinterAndTemplateListBinding)bind(component, view, R.layout.module_common_fragment_yun_printer_and_template_list);
  }
}
