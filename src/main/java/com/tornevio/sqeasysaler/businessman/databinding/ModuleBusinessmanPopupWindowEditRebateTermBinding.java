/*
 * Binds the edit-rebate-term popup layout, which has a contract-name field, an expense-type row, a
 * remark row with its own input, a max-quantity label and a confirm button. Some fields use
 * BL-prefixed view classes from the imported background library, so callers get those types
 * directly instead of plain Android widgets. Instances come only from the static inflate and bind
 * methods. The component-free overloads forward DataBindingUtil's default component to the
 * deprecated overloads, which name the layout resource and let ViewDataBinding produce the
 * subclass. That subclass fills all seven fields through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ModuleBusinessmanPopupWindowEditRebateTermBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContractName;

  /**
   * Declared as BLEditText rather than EditText, so the view with this ID in the layout must be
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final BLEditText etRemark;

  /**
   * The expense-type row container; the selected type itself is shown in tvExpenseType.
   */
  @NonNull
  public final LinearLayout llExpenseType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvMaxQty;

  /**
   * Declared as BLTextView, so the layout's confirm view must be that class.
   */
  @NonNull
  public final BLTextView tvSure;

  protected ModuleBusinessmanPopupWindowEditRebateTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContractName, BLEditText etRemark,
      LinearLayout llExpenseType, LinearLayout llRemark, TextView tvExpenseType, TextView tvMaxQty,
      BLTextView tvSure) {
    // The base class stores the component and root; _localFieldCount is the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContractName = etContractName;
    this.etRemark = etRemark;
    this.llExpenseType = llExpenseType;
    this.llRemark = llRemark;
    this.tvExpenseType = tvExpenseType;
    this.tvMaxQty = tvMaxQty;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowEditRebateTermBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowEditRebateTermBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot true inserts the inflated view into root; false only borrows root to
    // build the layout params.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowEditRebateTermBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_edit_rebate_term, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowEditRebateTermBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowEditRebateTermBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is returned detached, and the layout params of its root are not
    // resolved.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowEditRebateTermBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_edit_rebate_term, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowEditRebateTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowEditRebateTermBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the edit-rebate-term layout.
    return (ModuleBusinessmanPopupWindowEditRebateTermBinding)bind(component, view, R.layout.module_businessman_popup_window_edit_rebate_term);
  }
}
