/*
 * Holds typed references to the six views of the fragment_submit_bill_detail layout: a back image,
 * a title bar, two title labels, a refresh container and a list. Static factories either inflate
 * the layout or wrap an existing root. Each factory delegates to the data binding runtime, which
 * builds the concrete subclass and feeds the located views into the protected constructor.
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

public abstract class FragmentSubmitBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Stores each located view unchanged; the argument order must match the order in which the
   * concrete subclass passes them.
   */
  protected FragmentSubmitBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, RecyclerView rv, TextView tvTitleTotal, TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubmitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id fixes both which XML is inflated and which concrete binding the runtime
    // creates.
    return ViewDataBinding.<FragmentSubmitBillDetailBinding>inflateInternal(inflater, R.layout.fragment_submit_bill_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentSubmitBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitBillDetailBinding>inflateInternal(inflater, R.layout.fragment_submit_bill_detail, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_submit_bill_detail instead of inflating a new
   * one.
   */
  public static FragmentSubmitBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class from this layout id.
    return (FragmentSubmitBillDetailBinding)bind(component, view, R.layout.fragment_submit_bill_detail);
  }
}
