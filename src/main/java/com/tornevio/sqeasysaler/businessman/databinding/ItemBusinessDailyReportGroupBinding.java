/*
 * Holds final references to the five views of a business daily report group row: three images and
 * two text views. Static factories inflate R.layout.item_business_daily_report_group or bind an
 * existing view. Each factory without a component argument hands
 * DataBindingUtil.getDefaultComponent() to its @Deprecated overload, which calls ViewDataBinding.
 * Compared with the plain report row, quantity and amount share one text view, tvQtyAndAmount.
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

public abstract class ItemBusinessDailyReportGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGotoIcon;

  @NonNull
  public final ImageView ivIconGroup;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvQtyAndAmount;

  /**
   * Stores the five views the subclass looked up, each in its final field.
   */
  protected ItemBusinessDailyReportGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGotoIcon, ImageView ivIconGroup, ImageView ivQuestion,
      TextView tvBusinessName, TextView tvQtyAndAmount) {
    // Passes the root, the component and the observable-field count to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGotoIcon = ivGotoIcon;
    this.ivIconGroup = ivIconGroup;
    this.ivQuestion = ivQuestion;
    this.tvBusinessName = tvBusinessName;
    this.tvQtyAndAmount = tvQtyAndAmount;
  }

  /**
   * Default-component inflation; attachToRoot true adds the group row to root.
   */
  @NonNull
  public static ItemBusinessDailyReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes the item_business_daily_report_group layout id into inflateInternal, which builds the
   * matching binding.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportGroupBinding>inflateInternal(inflater, R.layout.item_business_daily_report_group, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ItemBusinessDailyReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attachToRoot, so the caller places the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportGroupBinding>inflateInternal(inflater, R.layout.item_business_daily_report_group, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemBusinessDailyReportGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDailyReportGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_business_daily_report_group.
    return (ItemBusinessDailyReportGroupBinding)bind(component, view, R.layout.item_business_daily_report_group);
  }
}
