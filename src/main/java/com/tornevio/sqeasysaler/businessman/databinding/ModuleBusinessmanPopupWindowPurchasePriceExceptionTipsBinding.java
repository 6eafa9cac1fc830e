/*
 * Maps one layout's list and two text views onto typed fields, created by inflating the layout or
 * by binding a view already built from it. Overloads that lack a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate, so every route reaches ViewDataBinding with
 * this layout's id. Instances always come from a concrete subclass because the class is abstract,
 * and that subclass's constructor sets rvException, tvCancel and tvSure.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_popup_window_purchase_price_exception_tips. The constructor fills the fields
 * once.
 */
public abstract class ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvException;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The last two parameters are both TextViews; passing them in swapped order compiles but binds
   * tvCancel to the other view.
   */
  protected ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvException, TextView tvCancel,
      TextView tvSure) {
    // Required first by Java; the component, root view and local field count go to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvException = rvException;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component inserted and the other arguments passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root, when supplied, sets the new view's layout parameters, and
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_purchase_price_exception_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument form and so to inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view without parent layout parameters; the caller
    // adds the root view to a container.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_purchase_price_exception_tips, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding bind(@NonNull View view) {
    // Applies the default component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_popup_window_purchase_price_exception_tips, because the result is cast to this type.
    return (ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding)bind(component, view, R.layout.module_businessman_popup_window_purchase_price_exception_tips);
  }
}
