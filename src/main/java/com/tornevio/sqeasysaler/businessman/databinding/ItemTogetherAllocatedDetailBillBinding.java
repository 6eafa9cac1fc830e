/*
 * Exposes the five child views of item_together_allocated_detail_bill as final fields: four
 * TextViews plus the plain View held in vDividingLine. The constructor fixes the references once.
 * The static methods either create the layout (inflate) or wrap an already inflated root (bind);
 * each fetches DataBindingUtil's default component when the caller passes none and then delegates
 * to ViewDataBinding with this layout's id.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemTogetherAllocatedDetailBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReturnOperate;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * through this field.
   */
  @NonNull
  public final View vDividingLine;

  protected ItemTogetherAllocatedDetailBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCustomerName, TextView tvOrderAmount, TextView tvOrderNumber,
      TextView tvReturnOperate, View vDividingLine) {
    // The four TextView arguments share a type, so their order is enforced only by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReturnOperate = tvReturnOperate;
    this.vDividingLine = vDividingLine;
  }

  @NonNull
  public static ItemTogetherAllocatedDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocatedDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTogetherAllocatedDetailBillBinding>inflateInternal(inflater, R.layout.item_together_allocated_detail_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTogetherAllocatedDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocatedDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, leaving the caller to add it
    // to a container.
    return ViewDataBinding.<ItemTogetherAllocatedDetailBillBinding>inflateInternal(inflater, R.layout.item_together_allocated_detail_bill, null, false, component);
  }

  public static ItemTogetherAllocatedDetailBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTogetherAllocatedDetailBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the result is cast to this type.
    return (ItemTogetherAllocatedDetailBillBinding)bind(component, view, R.layout.item_together_allocated_detail_bill);
  }
}
