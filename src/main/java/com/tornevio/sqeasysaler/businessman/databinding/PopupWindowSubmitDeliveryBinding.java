/*
 * Gives typed access to the thirteen id-bearing views of the popup_window_submit_delivery layout,
 * including a RecyclerView list and several TextViews for totals and balance. Callers obtain an
 * instance either with inflate, which builds a new tree, or with bind, which wraps an existing
 * one. Both routes go through ViewDataBinding, which creates the concrete subclass and hands the
 * views to the protected constructor. The root LinearLayout has no field here; it is reached
 * through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowSubmitDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RelativeLayout rlAnnex;

  /**
   * No adapter or layout manager is set on this list here; callers must supply both before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvAnnexNum;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsableBalanceTips;

  @NonNull
  public final TextView tvUsableBalanceTitle;

  /**
   * The order of these parameters is fixed; the seven TextViews share one type, so a swapped
   * argument would compile and then silently point a field at the wrong view.
   */
  protected PopupWindowSubmitDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivClose, ImageView ivRight1,
      LinearLayout llAccount, RelativeLayout rlAnnex, RecyclerView rv, TextView tvAccountTotal,
      TextView tvAnnexNum, TextView tvBalanceTotal, TextView tvCreateOrder, TextView tvTotal,
      TextView tvUsableBalanceTips, TextView tvUsableBalanceTitle) {
    // The subclass passes 0, because this layout declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivClose = ivClose;
    this.ivRight1 = ivRight1;
    this.llAccount = llAccount;
    this.rlAnnex = rlAnnex;
    this.rv = rv;
    this.tvAccountTotal = tvAccountTotal;
    this.tvAnnexNum = tvAnnexNum;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTotal = tvTotal;
    this.tvUsableBalanceTips = tvUsableBalanceTips;
    // Every field is final and is set only here, so a reference read once stays valid for the life
    // of the binding.
    this.tvUsableBalanceTitle = tvUsableBalanceTitle;
  }

  @NonNull
  public static PopupWindowSubmitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent(), which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSubmitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and, only when attachToRoot is true, adds the result
    // to root.
    return ViewDataBinding.<PopupWindowSubmitDeliveryBinding>inflateInternal(inflater, R.layout.popup_window_submit_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSubmitDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSubmitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's XML layout params are not resolved against a container; the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<PopupWindowSubmitDeliveryBinding>inflateInternal(inflater, R.layout.popup_window_submit_delivery, null, false, component);
  }

  public static PopupWindowSubmitDeliveryBinding bind(@NonNull View view) {
    // For a view already inflated from popup_window_submit_delivery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowSubmitDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class identifies the binding class from this layout id and the view's tag, so the
    // cast assumes view came from this layout.
    return (PopupWindowSubmitDeliveryBinding)bind(component, view, R.layout.popup_window_submit_delivery);
  }
}
