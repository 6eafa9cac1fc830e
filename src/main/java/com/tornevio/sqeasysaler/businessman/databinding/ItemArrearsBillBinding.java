/*
 * Holds final references to the nine views of the arrears-bill list item: a check image, six text
 * views and two plain views. It also offers static factories that inflate or bind
 * R.layout.item_arrears_bill. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its @Deprecated counterpart, and that counterpart calls
 * into ViewDataBinding. The counterpart's result is cast to this type.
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

public abstract class ItemArrearsBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillStart;

  @NonNull
  public final TextView tvNoPayBalance;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View view1;

  /**
   * A subclass calls this with views it has already looked up; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemArrearsBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvAmount, TextView tvBillCode, TextView tvBillStart,
      TextView tvNoPayBalance, TextView tvPaid, TextView tvRemark, View vCenter, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvAmount = tvAmount;
    this.tvBillCode = tvBillCode;
    this.tvBillStart = tvBillStart;
    this.tvNoPayBalance = tvNoPayBalance;
    this.tvPaid = tvPaid;
    this.tvRemark = tvRemark;
    this.vCenter = vCenter;
    this.view1 = view1;
  }

  /**
   * Inflates into root using the default binding component; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemArrearsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, so the returned binding always wraps a freshly
   * inflated item_arrears_bill tree.
   */
  @Deprecated
  @NonNull
  public static ItemArrearsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsBillBinding>inflateInternal(inflater, R.layout.item_arrears_bill, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent and the default component.
   */
  @NonNull
  public static ItemArrearsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static ItemArrearsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsBillBinding>inflateInternal(inflater, R.layout.item_arrears_bill, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ItemArrearsBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrearsBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_arrears_bill, since the layout id passed
    // here decides which binding class is created.
    return (ItemArrearsBillBinding)bind(component, view, R.layout.item_arrears_bill);
  }
}
