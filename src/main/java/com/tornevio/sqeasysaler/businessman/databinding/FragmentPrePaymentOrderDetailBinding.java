/*
 * Declares the base binding for a bill-detail layout with a header, a refreshable body of labelled
 * text rows, an attachment row, a list, and two alternative action bars. Each view with an id
 * becomes a public final field, set once by the protected constructor. The inflate overloads build
 * the binding from R.layout.fragment_pre_payment_order_detail, either attached to a given parent
 * or standalone, and the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so both routes reach the same inflateInternal or bind call.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPrePaymentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRedReason;

  @NonNull
  public final LinearLayout lyAddAnnex;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillCodeName;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDateName;

  @NonNull
  public final TextView tvCreateBill;

  @NonNull
  public final TextView tvCreateBillDate;

  @NonNull
  public final TextView tvCreateBillDateName;

  @NonNull
  public final TextView tvCreateBillEType;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExpenseTotal;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvHandlerName;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final BLTextView tvRedReason;

  @NonNull
  public final BLTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v9;

  /**
   * Parameters are ordered by field name, not by position in the layout, so callers must pass the
   * views in exactly this order; every one is stored unchanged.
   */
  protected FragmentPrePaymentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView ivAnnex, ImageView ivDraft,
      ImageView ivMore, LinearLayout llCustomer, LinearLayout llLine, LinearLayout llRedReason,
      LinearLayout lyAddAnnex, LinearLayout lyAudit, LinearLayout lyReturn,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvAnnex, TextView tvAntiAudit,
      TextView tvBillCode, TextView tvBillCodeName, TextView tvBillDate, TextView tvBillDateName,
      TextView tvCreateBill, TextView tvCreateBillDate, TextView tvCreateBillDateName,
      TextView tvCreateBillEType, TextView tvCustomer, TextView tvCustomerName,
      TextView tvExpenseTotal, TextView tvFragmentTitle, TextView tvHandlerName, TextView tvPayee,
      TextView tvPrintNum, BLTextView tvRedReason, BLTextView tvRemark, TextView tvRemarkTitle,
      TextView tvTotalTitle, TextView tvVerifyPass, TextView tvVerifyReject, View v2, View v3,
      View v4, View v5, View v9) {
    // The count of observed fields is forwarded as given; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivAnnex = ivAnnex;
    this.ivDraft = ivDraft;
    this.ivMore = ivMore;
    this.llCustomer = llCustomer;
    this.llLine = llLine;
    this.llRedReason = llRedReason;
    this.lyAddAnnex = lyAddAnnex;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAnnex = tvAnnex;
    this.tvAntiAudit = tvAntiAudit;
    this.tvBillCode = tvBillCode;
    this.tvBillCodeName = tvBillCodeName;
    this.tvBillDate = tvBillDate;
    this.tvBillDateName = tvBillDateName;
    this.tvCreateBill = tvCreateBill;
    this.tvCreateBillDate = tvCreateBillDate;
    this.tvCreateBillDateName = tvCreateBillDateName;
    this.tvCreateBillEType = tvCreateBillEType;
    this.tvCustomer = tvCustomer;
    this.tvCustomerName = tvCustomerName;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvHandlerName = tvHandlerName;
    this.tvPayee = tvPayee;
    this.tvPrintNum = tvPrintNum;
    this.tvRedReason = tvRedReason;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v9 = v9;
  }

  @NonNull
  public static FragmentPrePaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrePaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for
    // layout params.
    return ViewDataBinding.<FragmentPrePaymentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_pre_payment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrePaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrePaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentPrePaymentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_pre_payment_order_detail, null, false, component);
  }

  public static FragmentPrePaymentOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrePaymentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the layout id to build the matching binding, and the result is cast to
    // this type.
    return (FragmentPrePaymentOrderDetailBinding)bind(component, view, R.layout.fragment_pre_payment_order_detail);
  }
}
