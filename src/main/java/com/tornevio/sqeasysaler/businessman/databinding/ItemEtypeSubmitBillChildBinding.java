/*
 * Exposes the period and total TextViews of item_etype_submit_bill_child and the static ways to
 * create or attach the binding. Each inflate overload reaches inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. The concrete subclass then finds both views by
 * id and passes them to the protected constructor. The forms without a component use
 * DataBindingUtil's default component.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Binding for item_etype_submit_bill_child, one submission record of an employee. Holds one
 * final, non-null field for each view with an id; the constructor fills them once.
 */
public abstract class ItemEtypeSubmitBillChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvPeriod must be the first view argument and tvTotal the second. Both are TextViews, so
   * nothing would catch a swap, and the two values would show in each other's place.
   */
  protected ItemEtypeSubmitBillChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPeriod, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
    this.tvTotal = tvTotal;
  }

  /**
   * For list rows pass the parent with attachToRoot false, so layout parameters come from the
   * parent but the list adds the view itself.
   */
  @NonNull
  public static ItemEtypeSubmitBillChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEtypeSubmitBillChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEtypeSubmitBillChildBinding>inflateInternal(inflater, R.layout.item_etype_submit_bill_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEtypeSubmitBillChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEtypeSubmitBillChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEtypeSubmitBillChildBinding>inflateInternal(inflater, R.layout.item_etype_submit_bill_child, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_etype_submit_bill_child, because the result
   * is cast to this type.
   */
  public static ItemEtypeSubmitBillChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEtypeSubmitBillChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEtypeSubmitBillChildBinding)bind(component, view, R.layout.item_etype_submit_bill_child);
  }
}
