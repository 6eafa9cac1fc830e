/*
 * Declares a typed holder for the views of fragment_expense_order_detail, with one public final
 * field for each view that has an id. The fields hold image views, linear layouts, a
 * SmartRefreshLayout, two RecyclerViews, TextViews, two BLTextViews and four plain Views.
 * Instances come from the static inflate methods, which build the tree from the layout, or from
 * bind, which wraps a tree already inflated from it. Both go through ViewDataBinding and return
 * the subclass registered for this layout, and the constructor is the only place the fields are
 * assigned.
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

/**
 * Abstract, so code outside the binding machinery gets instances only through inflate or bind.
 */
public abstract class FragmentExpenseOrderDetailBinding extends ViewDataBinding {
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

  /**
   * rvExpense and rvPayWay are separate lists; each needs its own adapter and layout manager from
   * the caller before it can show items.
   */
  @NonNull
  public final RecyclerView rvExpense;

  @NonNull
  public final RecyclerView rvPayWay;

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
  public final TextView tvCollectAmount;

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
  public final TextView tvHandler;

  @NonNull
  public final TextView tvHandlerName;

  @NonNull
  public final TextView tvPayWayTotal;

  @NonNull
  public final TextView tvPrintNum;

  /**
   * tvRedReason and tvRemark are BLTextView rather than TextView. If either view changes type in
   * the layout, both this declaration and the matching constructor parameter must change with it.
   */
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

  /**
   * v2 to v5 are typed only as View, so without a cast only View methods such as setVisibility are
   * available on them.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * All 42 views are positional. Many share a type, TextView above all, so a subclass that passes
   * them out of order still compiles but binds the wrong view to a field. _localFieldCount goes to
   * ViewDataBinding for its tracking of observed fields.
   */
  protected FragmentExpenseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView ivAnnex, ImageView ivDraft,
      ImageView ivMore, LinearLayout llCustomer, LinearLayout llLine, LinearLayout llRedReason,
      LinearLayout lyAddAnnex, LinearLayout lyAudit, LinearLayout lyReturn,
      SmartRefreshLayout refreshLayout, RecyclerView rvExpense, RecyclerView rvPayWay,
      TextView tvAnnex, TextView tvAntiAudit, TextView tvBillCode, TextView tvBillCodeName,
      TextView tvBillDate, TextView tvBillDateName, TextView tvCollectAmount, TextView tvCreateBill,
      TextView tvCreateBillDate, TextView tvCreateBillDateName, TextView tvCreateBillEType,
      TextView tvCustomer, TextView tvCustomerName, TextView tvExpenseTotal,
      TextView tvFragmentTitle, TextView tvHandler, TextView tvHandlerName, TextView tvPayWayTotal,
      TextView tvPrintNum, BLTextView tvRedReason, BLTextView tvRemark, TextView tvRemarkTitle,
      TextView tvTotalTitle, TextView tvVerifyPass, TextView tvVerifyReject, View v2, View v3,
      View v4, View v5) {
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
    this.rvExpense = rvExpense;
    this.rvPayWay = rvPayWay;
    this.tvAnnex = tvAnnex;
    this.tvAntiAudit = tvAntiAudit;
    this.tvBillCode = tvBillCode;
    this.tvBillCodeName = tvBillCodeName;
    this.tvBillDate = tvBillDate;
    this.tvBillDateName = tvBillDateName;
    this.tvCollectAmount = tvCollectAmount;
    this.tvCreateBill = tvCreateBill;
    this.tvCreateBillDate = tvCreateBillDate;
    this.tvCreateBillDateName = tvCreateBillDateName;
    this.tvCreateBillEType = tvCreateBillEType;
    this.tvCustomer = tvCustomer;
    this.tvCustomerName = tvCustomerName;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvHandler = tvHandler;
    this.tvHandlerName = tvHandlerName;
    this.tvPayWayTotal = tvPayWayTotal;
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
  }

  /**
   * Default-component form. With attachToRoot false, the caller adds the root view returned by
   * getRoot itself.
   */
  @NonNull
  public static FragmentExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_expense_order_detail under root and returns that
   * layout's binding subclass; the component is passed along unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_expense_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as in the overload below with the default component.
   */
  @NonNull
  public static FragmentExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root null and attachToRoot false: the tree is built detached and takes no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_expense_order_detail, null, false, component);
  }

  /**
   * Binds views that already exist without inflating; the view must come from
   * fragment_expense_order_detail.
   */
  public static FragmentExpenseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type holds only when the view was inflated from
   * fragment_expense_order_detail.
   */
  @Deprecated
  public static FragmentExpenseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExpenseOrderDetailBinding)bind(component, view, R.layout.fragment_expense_order_detail);
  }
}
