/*
 * Binds the item_submit_bill_detail_abnormal layout, keeping references to its RecyclerView rv and
 * five TextViews. Static inflate overloads create the view tree from the layout resource, and
 * static bind overloads wrap a view already inflated from it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A
 * subclass must find the views and pass them to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSubmitBillDetailAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAbnormalType;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The superclass is initialised first with the component, root and count of observed local
   * fields. Each view is then stored unchanged. Swapping two TextView arguments would compile but
   * wire the fields to the wrong views.
   */
  protected ItemSubmitBillDetailAbnormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvAbnormalType, TextView tvBillCode,
      TextView tvClientName, TextView tvRemark, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvAbnormalType = tvAbnormalType;
    this.tvBillCode = tvBillCode;
    this.tvClientName = tvClientName;
    this.tvRemark = tvRemark;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * The parent, when present, supplies layout params for the root. With attachToRoot true the tree
   * is also added to it.
   */
  @NonNull
  public static ItemSubmitBillDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSubmitBillDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailAbnormalBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_abnormal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static ItemSubmitBillDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSubmitBillDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailAbnormalBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_abnormal, null, false, component);
  }

  /**
   * Expects a view built from item_submit_bill_detail_abnormal. The cast in the next overload
   * assumes the library returns this binding type for that layout.
   */
  public static ItemSubmitBillDetailAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemSubmitBillDetailAbnormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubmitBillDetailAbnormalBinding)bind(component, view, R.layout.item_submit_bill_detail_abnormal);
  }
}
