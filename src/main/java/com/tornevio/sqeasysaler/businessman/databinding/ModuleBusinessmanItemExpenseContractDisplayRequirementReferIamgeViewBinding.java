/*
 * Binds module_businessman_item_expense_contract_display_requirement_refer_iamge_view and exposes
 * its single image view as ivReferImage. The inflate overloads create a new view tree from the
 * layout, and the bind overloads wrap one created earlier. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass this
 * layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The field is
 * final and non-null, so callers can load an image into it without a lookup or a null check.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_expense_contract_display_requirement_refer_iamge_view. The constructor
 * fills the fields once.
 */
public abstract class ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReferImage;

  /**
   * A subclass supplies the root, the observable local field count and the image view it found
   * under that root.
   */
  protected ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReferImage) {
    // Runs first, as Java requires, so ViewDataBinding holds _root before ivReferImage is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReferImage = ivReferImage;
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null until DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and casts the result; attachToRoot true adds the new view to root,
    // while false only uses root for layout parameters.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view to inflate into.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters, so the caller must add it.
    return ViewDataBinding.<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view, null, false, component);
  }

  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component given here is passed unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_expense_contract_display_requirement_refer_iamge_view, because the result is cast to this type.
    return (ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding)bind(component, view, R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view);
  }
}
