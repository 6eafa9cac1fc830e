/*
 * Turns the item_undelivery_detail layout into a typed object with three TextView fields.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and call the
 * @Deprecated overloads. Those hand R.layout.item_undelivery_detail to ViewDataBinding for
 * inflation or binding and return the result typed as this abstract class.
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
 * Binding for item_undelivery_detail, one bill of a customer waiting for delivery. Holds one
 * final, non-null field for each view with an id; the constructor fills them once.
 */
public abstract class ItemUndeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Java requires the ViewDataBinding constructor to run first, so super comes before the field
   * stores. _localFieldCount tells the base class how many observable slots to track for this
   * layout.
   */
  protected ItemUndeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillCode, TextView tvBillType, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.tvBillType = tvBillType;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ItemUndeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the layout id is fixed, every binding returned here belongs to item_undelivery_detail.
   * A null root with attachToRoot false gives a view with no parent.
   */
  @NonNull
  @Deprecated
  public static ItemUndeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUndeliveryDetailBinding>inflateInternal(inflater, R.layout.item_undelivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUndeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false. The root
   * view therefore gets no layout parameters from a parent and must be given them when it is
   * added.
   */
  @NonNull
  @Deprecated
  public static ItemUndeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUndeliveryDetailBinding>inflateInternal(inflater, R.layout.item_undelivery_detail, null, false, component);
  }

  public static ItemUndeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUndeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_undelivery_detail, because the result is cast to this type.
    return (ItemUndeliveryDetailBinding)bind(component, view, R.layout.item_undelivery_detail);
  }
}
