/*
 * Exposes the account name, amount and brand name TextViews of item_expense_order_detail. Its
 * static entry points either inflate that layout through inflateInternal or wrap an already
 * inflated view through bind. The concrete subclass finds the three views by id and passes them to
 * the protected constructor, after which callers use the public fields. Overloads without a
 * component use DataBindingUtil's default component.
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
 * Holds one final, non-null field for each view with an id in item_expense_order_detail.
 */
public abstract class ItemExpenseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrandName;

  /**
   * The arguments run tvAccountName, tvAmount, tvBrandName. All are TextViews, so a wrong order
   * raises no error but shows the values in the wrong views.
   */
  protected ItemExpenseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountName, TextView tvAmount, TextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvBrandName = tvBrandName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller or the list adds
   * the view.
   */
  @NonNull
  public static ItemExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpenseOrderDetailBinding>inflateInternal(inflater, R.layout.item_expense_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpenseOrderDetailBinding>inflateInternal(inflater, R.layout.item_expense_order_detail, null, false, component);
  }

  public static ItemExpenseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes the component as an Object. The result of bind is cast to this
   * type, so view must come from item_expense_order_detail.
   */
  @Deprecated
  public static ItemExpenseOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpenseOrderDetailBinding)bind(component, view, R.layout.item_expense_order_detail);
  }
}
