/*
 * Holds typed, final references to ten views of the fragment_report_receipt_detail layout, plus
 * static methods that either inflate that layout or attach to an already inflated root. The
 * inflate and bind overloads without a component argument look up DataBindingUtil's default
 * component and forward to the overloads marked deprecated. Those pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass; that subclass fills every field once
 * through the protected constructor.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReportReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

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
   * Receives views already looked up by the subclass, in this fixed parameter order, which the
   * subclass must follow argument by argument. Swapping two TextView arguments would still compile
   * but would point fields at the wrong views. _localFieldCount goes to the base class to size its
   * tracking of observed fields.
   */
  protected FragmentReportReceiptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout cl, ImageView ivBack, LinearLayout llDate,
      SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rv, TextView textView4,
      TextView tvSelectDate, TextView tvTitle, TextView tvTotalMoney, TextView tvTypeName) {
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
  public static FragmentReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_report_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view gets no layout
    // parameters until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_report_receipt_detail, null, false, component);
  }

  public static FragmentReportReceiptDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_report_receipt_detail; the default
    // component is fetched again on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportReceiptDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the view against this layout id; the cast relies on that id producing
    // a subclass of this type.
    return (FragmentReportReceiptDetailBinding)bind(component, view, R.layout.fragment_report_receipt_detail);
  }
}
