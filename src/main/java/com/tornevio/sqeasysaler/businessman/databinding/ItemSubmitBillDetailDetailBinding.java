/*
 * Binds the item_submit_bill_detail_detail layout, exposing its RecyclerView rv and six TextViews
 * as final fields. Instances come from static inflate methods, which create a new tree from the
 * layout resource, or bind methods, which wrap an existing view from that layout. Each overload
 * lacking a component passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart. The protected constructor stores views supplied by a subclass in parameter order.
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

public abstract class ItemSubmitBillDetailDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * After the superclass takes the component, root and local field count, the seven views are kept
   * as passed. All but rv are TextViews, so argument order alone decides which field gets which
   * view.
   */
  protected ItemSubmitBillDetailDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvBillCode, TextView tvClientName,
      TextView tvDate, TextView tvOrderType, TextView tvReceipt, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBillCode = tvBillCode;
    this.tvClientName = tvClientName;
    this.tvDate = tvDate;
    this.tvOrderType = tvOrderType;
    this.tvReceipt = tvReceipt;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * A supplied parent gives the root suitable layout params. attachToRoot true also inserts the
   * tree into that parent.
   */
  @NonNull
  public static ItemSubmitBillDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSubmitBillDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailDetailBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_detail, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the returned root is not in any container yet.
   */
  @NonNull
  public static ItemSubmitBillDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *       {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSubmitBillDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailDetailBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_detail, null, false, component);
  }

  /**
   * Valid only for a view inflated from item_submit_bill_detail_detail. The next overload casts
   * the library's result for that layout id to this type.
   */
  public static ItemSubmitBillDetailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ItemSubmitBillDetailDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubmitBillDetailDetailBinding)bind(component, view, R.layout.item_submit_bill_detail_detail);
  }
}
