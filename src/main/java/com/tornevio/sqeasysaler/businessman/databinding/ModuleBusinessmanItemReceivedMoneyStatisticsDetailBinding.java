/*
 * Gives typed access to the six TextViews of the
 * module_businessman_item_received_money_statistics_detail layout, plus static ways to obtain that
 * access. The inflate overloads build a new view tree from the layout and the bind overloads wrap
 * a tree that already exists. Each shorter overload adds DataBindingUtil's default component and
 * forwards to a longer one, so every path ends in ViewDataBinding with this layout's resource id.
 * Being abstract, the class is created only through a subclass that hands the found views to the
 * protected constructor.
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
 * Holds one final, non-null field for each view with an id in
 * module_businessman_item_received_money_statistics_detail. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountNameAndAmount;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillTypeName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReceivedEType;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The six views
   * follow in the same order as the fields, and all six share the type TextView, so a swapped
   * argument would still compile but fill the wrong field.
   */
  protected ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvAccountNameAndAmount, TextView tvBillCode,
      TextView tvBillTypeName, TextView tvCustomerName, TextView tvDate, TextView tvReceivedEType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountNameAndAmount = tvAccountNameAndAmount;
    this.tvBillCode = tvBillCode;
    this.tvBillTypeName = tvBillTypeName;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvReceivedEType = tvReceivedEType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. A RecyclerView adapter must call it this way, because RecyclerView attaches
   * item views on its own.
   */
  @NonNull
  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding>inflateInternal(inflater, R.layout.module_businessman_item_received_money_statistics_detail, root, attachToRoot, component);
  }

  /**
   * Acts as the four-argument inflate with a null root and attachToRoot false, so the XML root's
   * layout parameters are not applied until the view is added to a parent.
   */
  @NonNull
  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding>inflateInternal(inflater, R.layout.module_businessman_item_received_money_statistics_detail, null, false, component);
  }

  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_item_received_money_statistics_detail, because the result is cast to this type.
    return (ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding)bind(component, view, R.layout.module_businessman_item_received_money_statistics_detail);
  }
}
