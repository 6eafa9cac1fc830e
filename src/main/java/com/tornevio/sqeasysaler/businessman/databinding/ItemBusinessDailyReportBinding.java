/*
 * Holds final references to the six views of a business daily report row: three images and three
 * text views. Static factories inflate R.layout.item_business_daily_report or bind an existing
 * view. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its @Deprecated partner, which alone calls ViewDataBinding. Text and icons are not set here, so
 * whatever code holds the binding must fill them.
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

public abstract class ItemBusinessDailyReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGotoIcon;

  @NonNull
  public final ImageView ivIconGroup;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvQty;

  /**
   * Takes the six views in field order and keeps them in final fields.
   */
  protected ItemBusinessDailyReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGotoIcon, ImageView ivIconGroup, ImageView ivQuestion,
      TextView tvAmount, TextView tvBusinessName, TextView tvQty) {
    // Lets the base class record the root view and the count of observable fields it should watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGotoIcon = ivGotoIcon;
    this.ivIconGroup = ivIconGroup;
    this.ivQuestion = ivQuestion;
    this.tvAmount = tvAmount;
    this.tvBusinessName = tvBusinessName;
    this.tvQty = tvQty;
  }

  /**
   * Inflation with the default component; attachToRoot decides whether the row joins root
   * immediately.
   */
  @NonNull
  public static ItemBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with an explicit parent goes through inflateInternal with the
   * item_business_daily_report layout id.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportBinding>inflateInternal(inflater, R.layout.item_business_daily_report, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached inflate with the default component.
   */
  @NonNull
  public static ItemBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attachToRoot give a tree with no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ItemBusinessDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDailyReportBinding>inflateInternal(inflater, R.layout.item_business_daily_report, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ItemBusinessDailyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, assuming the view came from item_business_daily_report.
    return (ItemBusinessDailyReportBinding)bind(component, view, R.layout.item_business_daily_report);
  }
}
