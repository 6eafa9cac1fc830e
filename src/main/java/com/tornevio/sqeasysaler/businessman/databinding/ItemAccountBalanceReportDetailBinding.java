/*
 * Holds typed references to the six TextViews of the item_account_balance_report_detail layout,
 * with static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_account_balance_report_detail. The fields are final and
 * set only by the constructor.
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
 * All six fields share the TextView type, so the compiler cannot catch a subclass that passes
 * views out of order; only constructor position ties each view to its field.
 */
public abstract class ItemAccountBalanceReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvPayOutTotal;

  protected ItemAccountBalanceReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountBalance, TextView tvETypeName, TextView tvIncomeTotal,
      TextView tvOrderCode, TextView tvOrderTypeName, TextView tvPayOutTotal) {
    // The local field count is handed unchanged to the base class, which sizes its
    // observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter order: tvAccountBalance, tvETypeName, tvIncomeTotal,
    // tvOrderCode, tvOrderTypeName, tvPayOutTotal.
    this.tvAccountBalance = tvAccountBalance;
    this.tvETypeName = tvETypeName;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvPayOutTotal = tvPayOutTotal;
  }

  @NonNull
  public static ItemAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil's default component at call time, so it follows any earlier
    // setDefaultComponent call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAccountBalanceReportDetailBinding>inflateInternal(inflater, R.layout.item_account_balance_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicit bindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag yield a root that belongs to no container.
    return ViewDataBinding.<ItemAccountBalanceReportDetailBinding>inflateInternal(inflater, R.layout.item_account_balance_report_detail, null, false, component);
  }

  public static ItemAccountBalanceReportDetailBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of creating new ones, so the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicit bindingComponent
   */
  @Deprecated
  public static ItemAccountBalanceReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class lookup is keyed by the layout id, and its result is cast to this type.
    return (ItemAccountBalanceReportDetailBinding)bind(component, view, R.layout.item_account_balance_report_detail);
  }
}
