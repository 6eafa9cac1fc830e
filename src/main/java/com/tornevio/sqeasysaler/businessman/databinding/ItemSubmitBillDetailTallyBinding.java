/*
 * Gives typed access to item_submit_bill_detail_tally, which exposes one RecyclerView and nine
 * TextViews. Inflating goes through ViewDataBinding.inflateInternal, and binding an existing view
 * goes through the base class bind. Both are keyed by R.layout.item_submit_bill_detail_tally, so
 * the layout id is what links this type to its views. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand over to the deprecated overloads, which do the
 * work.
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

/**
 * Holds one final, non-null field for each view with an id in item_submit_bill_detail_tally. The
 * constructor fills the fields once.
 */
public abstract class ItemSubmitBillDetailTallyBinding extends ViewDataBinding {
  /**
   * The nested list. Its adapter and layout manager are not set here, so the caller must attach
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptMoney;

  /**
   * The parameters arrive in the same order as the fields are declared, which is alphabetical by
   * id, and are stored unchanged. A caller that swaps two TextView arguments would still compile
   * but would put text in the wrong view.
   */
  protected ItemSubmitBillDetailTallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvBillCode, TextView tvClientName,
      TextView tvDate, TextView tvDebtMoney, TextView tvLabelExchange, TextView tvLabelQuit,
      TextView tvLabelSell, TextView tvReceipt, TextView tvReceiptMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBillCode = tvBillCode;
    this.tvClientName = tvClientName;
    this.tvDate = tvDate;
    this.tvDebtMoney = tvDebtMoney;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvReceipt = tvReceipt;
    this.tvReceiptMoney = tvReceiptMoney;
  }

  @NonNull
  public static ItemSubmitBillDetailTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBillDetailTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailTallyBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_tally, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitBillDetailTallyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false. LayoutInflater then drops the
    // layout_ attributes of the layout's root element until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBillDetailTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillDetailTallyBinding>inflateInternal(inflater, R.layout.item_submit_bill_detail_tally, null, false, component);
  }

  public static ItemSubmitBillDetailTallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitBillDetailTallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_submit_bill_detail_tally, because the result is cast to this type.
    return (ItemSubmitBillDetailTallyBinding)bind(component, view, R.layout.item_submit_bill_detail_tally);
  }
}
