/*
 * Holds typed references to the nine views of fragment_report_payment_detail: a ConstraintLayout,
 * an ImageView, a LinearLayout, a SmartRefreshLayout, a RecyclerView and four TextViews. A
 * subclass casts each view and passes it to the constructor, which stores it in a final field. The
 * static inflate overloads build the binding from the layout resource. bind wraps a view that
 * already exists. Each of them falls back to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_report_payment_detail.
 */
public abstract class FragmentReportPaymentDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the layout, not its root; the subclass takes it from slot 1 and
   * keeps the root LinearLayout separately.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Views must be passed in this parameter order; the four trailing TextViews share a type, so a
   * mix-up would not be caught at compile time.
   */
  protected FragmentReportPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivBack, LinearLayout llDate,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvSelectDate, TextView tvTitle,
      TextView tvTotalMoney, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static FragmentReportPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_report_payment_detail and returns the binding
    // typed to this class.
    return ViewDataBinding.<FragmentReportPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_report_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_report_payment_detail, null, false, component);
  }

  public static FragmentReportPaymentDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is produced for the view; the cast narrows the result.
    return (FragmentReportPaymentDetailBinding)bind(component, view, R.layout.fragment_report_payment_detail);
  }
}
