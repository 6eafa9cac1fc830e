/*
 * Abstract data-binding base for the fragment_account_balance_report_detail layout. It holds ten
 * of that layout's views, including a BLConstraintLayout, a SmartRefreshLayout and a RecyclerView,
 * as final typed fields. Its static inflate and bind factories all route through ViewDataBinding
 * with this one layout id, so the returned object is the matching concrete subclass. Deprecated
 * overloads accept an explicit component; the others pass DataBindingUtil.getDefaultComponent.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountBalanceReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Arguments arrive in alphabetical field order (cl, ivBack, llDate, refreshLayout and so on),
   * not layout order. The subclass constructor picks its bindings array slots to fit this order,
   * so adding or removing a view means changing both constructors together.
   */
  protected FragmentAccountBalanceReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout cl, ImageView ivBack, LinearLayout llDate,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView textView4, TextView tvSelectDate,
      TextView tvTitle, TextView tvTotalMoney, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.textView4 = textView4;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static FragmentAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. When attachToRoot is false, root only supplies layout params for
    // the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created. The generic parameter only types the
    // result and does not check it.
    return ViewDataBinding.<FragmentAccountBalanceReportDetailBinding>inflateInternal(inflater, R.layout.fragment_account_balance_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component. The caller must attach the returned
    // binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBalanceReportDetailBinding>inflateInternal(inflater, R.layout.fragment_account_balance_report_detail, null, false, component);
  }

  @NonNull
  public static FragmentAccountBalanceReportDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBalanceReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_account_balance_report_detail.
    return (FragmentAccountBalanceReportDetailBinding)bind(component, view, R.layout.fragment_account_balance_report_detail);
  }
}
