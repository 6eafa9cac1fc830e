/*
 * Binds the add-display-term header view layout. It exposes one EditText named etContractName,
 * three LinearLayouts and three TextViews for affiliated supplier, expense type and remark.
 * Callers obtain it from inflate, which builds the layout from its id, or from bind, which wraps
 * an existing root. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_add_display_term_header_view. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemAddDisplayTermHeaderViewBinding extends ViewDataBinding {
  /**
   * This is the only editable widget among the seven fields; the others are LinearLayouts and
   * TextViews.
   */
  @NonNull
  public final EditText etContractName;

  @NonNull
  public final LinearLayout llAffiliatedSupplier;

  @NonNull
  public final LinearLayout llExpenseType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAffiliatedSupplier;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Each LinearLayout has a TextView with a matching suffix, for example llRemark and tvRemark.
   * Parameters of the same type can be swapped without a compile error, so the argument order must
   * match the fields.
   */
  protected ModuleBusinessmanItemAddDisplayTermHeaderViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etContractName, LinearLayout llAffiliatedSupplier,
      LinearLayout llExpenseType, LinearLayout llRemark, TextView tvAffiliatedSupplier,
      TextView tvExpenseType, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContractName = etContractName;
    this.llAffiliatedSupplier = llAffiliatedSupplier;
    this.llExpenseType = llExpenseType;
    this.llRemark = llRemark;
    this.tvAffiliatedSupplier = tvAffiliatedSupplier;
    this.tvExpenseType = tvExpenseType;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller, which is required when a container such
    // as RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id passed here determines which binding inflateInternal builds, so pointing it at
    // another layout would yield an object of a different type.
    return ViewDataBinding.<ModuleBusinessmanItemAddDisplayTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_display_term_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped and the view is returned detached.
    return ViewDataBinding.<ModuleBusinessmanItemAddDisplayTermHeaderViewBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_display_term_header_view, null, false, component);
  }

  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemAddDisplayTermHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_add_display_term_header_view, because the result is cast to this type.
    return (ModuleBusinessmanItemAddDisplayTermHeaderViewBinding)bind(component, view, R.layout.module_businessman_item_add_display_term_header_view);
  }
}
