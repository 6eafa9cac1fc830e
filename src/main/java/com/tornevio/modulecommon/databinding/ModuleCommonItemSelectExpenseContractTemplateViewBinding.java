/*
 * Declares the typed view fields of an item layout and static factories for its binding. The views
 * are a state image, a content row, texts for template name, number, type, create date and
 * contract count, and a mask view. Every inflate overload reaches inflateInternal with this layout
 * resource, and every bind overload reaches the library's bind for a view already inflated.
 * Overloads without a component pass the default from DataBindingUtil. The protected constructor
 * forwards the field count and stores the views resolved by a subclass.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ModuleCommonItemSelectExpenseContractTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplateNum;

  @NonNull
  public final BLTextView tvTemplateType;

  @NonNull
  public final BLView vEnableMask;

  protected ModuleCommonItemSelectExpenseContractTemplateViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivSelectState, BLLinearLayout llContent,
      TextView tvContractCount, TextView tvCreateDate, TextView tvTemplateName,
      TextView tvTemplateNum, BLTextView tvTemplateType, BLView vEnableMask) {
    // The field count goes to ViewDataBinding before any view is stored, and the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectState = ivSelectState;
    this.llContent = llContent;
    this.tvContractCount = tvContractCount;
    this.tvCreateDate = tvCreateDate;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateNum = tvTemplateNum;
    this.tvTemplateType = tvTemplateType;
    this.vEnableMask = vEnableMask;
  }

  @NonNull
  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated overloads take the component as Object and pass it on as given.
    return ViewDataBinding.<ModuleCommonItemSelectExpenseContractTemplateViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_expense_contract_template_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectExpenseContractTemplateViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_expense_contract_template_view, null, false, component);
  }

  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectExpenseContractTemplateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (ModuleCommonItemSelectExpenseContractTemplateViewBinding)bind(component, view, R.layout.module_common_item_select_expense_contract_template_view);
  }
}
