/*
 * Exposes the views of the fragment_report_receipt layout as typed fields, and gives static
 * factories that inflate the layout or wrap a root that is already inflated. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass R.layout.fragment_report_receipt to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an existing view. A concrete subclass locates each view and hands it to
 * the protected constructor, so the fields are assigned once and are final afterwards. Unlike the
 * sibling filter bindings, the drawer field here is the layout's root itself.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_report_receipt.
 */
public abstract class FragmentReportReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * This field holds the layout's root view, not a child: the subclass passes slot 0 of its mapped
   * array here.
   */
  @NonNull
  public final DrawerLayout dlSide;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilterTag;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvAdvanceTotal;

  @NonNull
  public final TextView tvBeforeReceivableBalance;

  @NonNull
  public final TextView tvEndReceivableBalance;

  @NonNull
  public final TextView tvQueryDimension;

  @NonNull
  public final TextView tvReceivableTotal;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSetting;

  /**
   * Arguments must arrive in this exact order, because subclasses pass positional casts of their
   * mapped array. Swapping two views of the same type compiles, but binds the wrong view.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentReportReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, DrawerLayout dlSide, LinearLayout llDate, LinearLayout llFilter,
      SmartRefreshLayout refreshLayout, RelativeLayout rlFilterTag, RecyclerView rv,
      FragmentContainerView sideLabelRightFv, TextView tvAdvanceTotal,
      TextView tvBeforeReceivableBalance, TextView tvEndReceivableBalance,
      TextView tvQueryDimension, TextView tvReceivableTotal, TextView tvSelectDate,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dlSide = dlSide;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rlFilterTag = rlFilterTag;
    this.rv = rv;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvAdvanceTotal = tvAdvanceTotal;
    this.tvBeforeReceivableBalance = tvBeforeReceivableBalance;
    this.tvEndReceivableBalance = tvEndReceivableBalance;
    this.tvQueryDimension = tvQueryDimension;
    this.tvReceivableTotal = tvReceivableTotal;
    this.tvSelectDate = tvSelectDate;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static FragmentReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, when present,
    // only supplies the layout parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the binding machinery, so the returned object
    // is the layout's concrete binding with every field already set.
    return ViewDataBinding.<FragmentReportReceiptBinding>inflateInternal(inflater, R.layout.fragment_report_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters, and the caller must attach it.
    return ViewDataBinding.<FragmentReportReceiptBinding>inflateInternal(inflater, R.layout.fragment_report_receipt, null, false, component);
  }

  public static FragmentReportReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_report_receipt, since the base class resolves the
    // binding by that layout id before this cast narrows it.
    return (FragmentReportReceiptBinding)bind(component, view, R.layout.fragment_report_receipt);
  }
}
