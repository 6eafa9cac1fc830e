/*
 * Holds final references to the nine child views of item_together_allocation_bill: an ImageView, a
 * LinearLayout and seven TextViews. They are set once by the protected constructor and read
 * directly by whatever code fills the row. The static inflate overloads build the layout, and bind
 * wraps an existing root. Each variant without a component supplies DataBindingUtil's default and
 * forwards to the variant that takes one, which calls ViewDataBinding with this layout's id.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemTogetherAllocationBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout lyClientInfo;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEType;

  /**
   * These three label fields are separate views, so a caller can show or hide each one without
   * touching the others.
   */
  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  protected ItemTogetherAllocationBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, LinearLayout lyClientInfo, TextView tvClientName,
      TextView tvEType, TextView tvLabelExchange, TextView tvLabelQuit, TextView tvLabelSell,
      TextView tvOrderMoney, TextView tvOrderNumber) {
    // Seven arguments are TextViews, so their order is enforced only by position. For example,
    // swapping tvLabelQuit and tvLabelSell in a subclass call would compile yet wire each field to
    // the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.lyClientInfo = lyClientInfo;
    this.tvClientName = tvClientName;
    this.tvEType = tvEType;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static ItemTogetherAllocationBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocationBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the root to a container itself, as a
    // RecyclerView adapter does.
    return ViewDataBinding.<ItemTogetherAllocationBillBinding>inflateInternal(inflater, R.layout.item_together_allocation_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTogetherAllocationBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherAllocationBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTogetherAllocationBillBinding>inflateInternal(inflater, R.layout.item_together_allocation_bill, null, false, component);
  }

  public static ItemTogetherAllocationBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTogetherAllocationBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemTogetherAllocationBillBinding)bind(component, view, R.layout.item_together_allocation_bill);
  }
}
