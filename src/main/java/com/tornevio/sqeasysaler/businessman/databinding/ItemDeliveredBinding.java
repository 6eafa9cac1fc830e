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
 * Views of R.layout.item_delivered: one RecyclerView and four TextViews.
 */
public abstract class ItemDeliveredBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvPrice;

  /**
   * rvLabel comes first, followed by the TextViews in field order. Reordering the TextViews
   * compiles but fills the wrong field.
   */
  protected ItemDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabel, TextView tvBillCode, TextView tvCustomerName, TextView tvDeliveryName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvBillCode = tvBillCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryName = tvDeliveryName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveredBinding>inflateInternal(inflater, R.layout.item_delivered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied.
    return ViewDataBinding.<ItemDeliveredBinding>inflateInternal(inflater, R.layout.item_delivered, null, false, component);
  }

  public static ItemDeliveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_delivered for this cast to hold.
    return (ItemDeliveredBinding)bind(component, view, R.layout.item_delivered);
  }
}
