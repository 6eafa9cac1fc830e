/*
 * Turns the module_businessman_fragment_add_redemption_agreement layout into a typed object with
 * nineteen view fields. These are three EditTexts, an ImageView, a LinearLayout, four
 * RelativeLayouts, an EmptySwipeRecyclerView from the modulecomponent widget package and nine
 * TextViews. Inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads. Those pass the layout
 * id to ViewDataBinding and return the result typed as this abstract class. The class only holds
 * references; reading input, handling clicks and filling the list all happen in the code that owns
 * the binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_fragment_add_redemption_agreement. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanFragmentAddRedemptionAgreementBinding extends ViewDataBinding {
  /**
   * The binding adds no parsing or filtering, so text read from etAmount is whatever the user
   * typed and may be empty. Any numeric check happens in the caller before converting.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPType;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlExpenseType;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvAddPType;

  @NonNull
  public final TextView tvAmountPType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvPType;

  /**
   * tvSave and tvSaveAndAudit are plain TextViews here, and the binding sets no click listeners on
   * them.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndAudit;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nineteen view arguments are positional and nine of them are TextViews, so swapping two of
   * the same type still compiles but stores each view in the wrong field. super must run before
   * any store.
   */
  protected ModuleBusinessmanFragmentAddRedemptionAgreementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etAmount, EditText etName, EditText etRemark,
      ImageView ivBack, LinearLayout llPType, RelativeLayout rlAmount, RelativeLayout rlCustomer,
      RelativeLayout rlExpenseType, RelativeLayout rlSupplier, EmptySwipeRecyclerView rv,
      TextView tvAddPType, TextView tvAmountPType, TextView tvCustomerName, TextView tvExpenseType,
      TextView tvPType, TextView tvSave, TextView tvSaveAndAudit, TextView tvSupplierName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.llPType = llPType;
    this.rlAmount = rlAmount;
    this.rlCustomer = rlCustomer;
    this.rlExpenseType = rlExpenseType;
    this.rlSupplier = rlSupplier;
    this.rv = rv;
    this.tvAddPType = tvAddPType;
    this.tvAmountPType = tvAmountPType;
    this.tvCustomerName = tvCustomerName;
    this.tvExpenseType = tvExpenseType;
    this.tvPType = tvPType;
    this.tvSave = tvSave;
    this.tvSaveAndAudit = tvSaveAndAudit;
    this.tvSupplierName = tvSupplierName;
    this.tvTitle = tvTitle;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, which also adds the inflated
   * view to it.
   */
  @NonNull
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentAddRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_add_redemption_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the layout comes back detached and
   * its root gets no parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentAddRedemptionAgreementBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_add_redemption_agreement, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component instead of inflating a new one.
   */
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentAddRedemptionAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_add_redemption_agreement, because the result is cast to this type.
    return (ModuleBusinessmanFragmentAddRedemptionAgreementBinding)bind(component, view, R.layout.module_businessman_fragment_add_redemption_agreement);
  }
}
