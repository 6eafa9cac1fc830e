/*
 * Holds final references to the six text views of a business daily report detail row. Static
 * factories inflate R.layout.item_business_daily_report_detail or bind an existing view. Each
 * factory lacking a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its @Deprecated overload. That overload calls ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class ItemBusinessDailyReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * All six parameters are text views; each is assigned to the final field of the same name.
   */
  protected ItemBusinessDailyReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillCode, TextView tvClientName, TextView tvDate,
      TextView tvOrderType, TextView tvReceipt, TextView tvTotalMoney) {
    // The base class receives the root and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.tvClientName = tvClientName;
    this.tvDate = tvDate;
    this.tvOrderType = tvOrderType;
    this.tvReceipt = tvReceipt;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Uses the default component; root is optional and only matters together with attachToRoot.
   */
  @NonNull
  public static ItemBusinessDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_business_daily_report_detail and, if attachToRoot is true, adds it to root.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportDetailBinding>inflateInternal(inflater, R.layout.item_business_daily_report_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemBusinessDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned root is not attached anywhere, so the caller must add it.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportDetailBinding>inflateInternal(inflater, R.layout.item_business_daily_report_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemBusinessDailyReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDailyReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_business_daily_report_detail for the cast to succeed.
    return (ItemBusinessDailyReportDetailBinding)bind(component, view, R.layout.item_business_daily_report_detail);
  }
}
