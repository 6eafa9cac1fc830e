/*
 * Abstract data-binding base for the fragment_account_balance_report layout. It exposes six of
 * that layout's views as final fields and offers static factories that either inflate the layout
 * or wrap an already inflated tree. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and that call produces the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountBalanceReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only a subclass calls this, after it has resolved the views from the inflated tree.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FragmentAccountBalanceReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, RecyclerView rv, TextView tvTitle, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. root supplies layout params
    // and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account_balance_report and returns its binding. The generic type
    // must match the class that the layout id resolves to, or the assignment fails at run time.
    return ViewDataBinding.<FragmentAccountBalanceReportBinding>inflateInternal(inflater, R.layout.fragment_account_balance_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The root's layout_ attributes are therefore
    // not turned into layout params, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAccountBalanceReportBinding>inflateInternal(inflater, R.layout.fragment_account_balance_report, null, false, component);
  }

  @NonNull
  public static FragmentAccountBalanceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // really came from fragment_account_balance_report.
    return (FragmentAccountBalanceReportBinding)bind(component, view, R.layout.fragment_account_balance_report);
  }
}
