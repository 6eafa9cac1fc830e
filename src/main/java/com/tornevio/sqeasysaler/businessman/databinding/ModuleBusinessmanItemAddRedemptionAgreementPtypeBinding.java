/*
 * Gives typed access to the four views with ids in
 * module_businessman_item_add_redemption_agreement_ptype: a delete image and three text views. A
 * caller gets an instance from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a view tree built earlier. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. The fields are set once in the constructor and never change, so a caller can keep the
 * binding and read the views again without searching the tree.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_add_redemption_agreement_ptype. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCashierPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  /**
   * The subclass passes in the views it found under _root, and they are stored in the order they
   * are declared. They should belong to that root, or the fields won't match what is on screen.
   */
  protected ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivDelete, TextView tvCashierPrice,
      TextView tvName, TextView tvQty) {
    // Java requires super to run first, so ViewDataBinding holds _root and the component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCashierPrice = tvCashierPrice;
    this.tvName = tvName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding cast to
    // this type; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_redemption_agreement_ptype, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding>inflateInternal(inflater, R.layout.module_businessman_item_add_redemption_agreement_ptype, null, false, component);
  }

  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the view's tree must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_add_redemption_agreement_ptype, because the result is cast to this type.
    return (ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding)bind(component, view, R.layout.module_businessman_item_add_redemption_agreement_ptype);
  }
}
