/*
 * Offers typed access to eighteen views of the popup_window_create_replenish_order layout and the
 * static factories that build a binding for it. The views include a RecyclerView, account and
 * balance labels, an annex row and a pre-pay row. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. The library creates the concrete subclass, which finds the views and
 * passes them to this constructor in the same order as the parameter list. Overloads that take no
 * component use DataBindingUtil's default component.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowCreateReplenishOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final BLLinearLayout llCreateOrder;

  @NonNull
  public final RelativeLayout rlAnnex;

  @NonNull
  public final RelativeLayout rlUsePrePay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvAnnexTitle;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final BLTextView tvCreateOrder;

  @NonNull
  public final TextView tvPrePayTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsableBalanceTips;

  @NonNull
  public final TextView tvUsableBalanceTitle;

  @NonNull
  public final BLTextView tvUsePrePay;

  /**
   * Typed only as View, so only plain View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View vPrePay;

  /**
   * Receives eighteen views that have already been found by id and stores each one in a final
   * field, so every reference stays fixed for the life of the binding. Because several parameters
   * share the same type, swapping two of them still compiles but silently exchanges the views.
   * _localFieldCount is forwarded for the base class's observable field tracking.
   */
  protected PopupWindowCreateReplenishOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivClose, ImageView ivRight1,
      LinearLayout llAccount, BLLinearLayout llCreateOrder, RelativeLayout rlAnnex,
      RelativeLayout rlUsePrePay, RecyclerView rv, TextView tvAccountTotal, TextView tvAnnexTitle,
      TextView tvBalanceTotal, BLTextView tvCreateOrder, TextView tvPrePayTitle, TextView tvTotal,
      TextView tvUsableBalanceTips, TextView tvUsableBalanceTitle, BLTextView tvUsePrePay,
      View vPrePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.ivClose = ivClose;
    this.ivRight1 = ivRight1;
    this.llAccount = llAccount;
    this.llCreateOrder = llCreateOrder;
    this.rlAnnex = rlAnnex;
    this.rlUsePrePay = rlUsePrePay;
    this.rv = rv;
    this.tvAccountTotal = tvAccountTotal;
    this.tvAnnexTitle = tvAnnexTitle;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvCreateOrder = tvCreateOrder;
    this.tvPrePayTitle = tvPrePayTitle;
    this.tvTotal = tvTotal;
    this.tvUsableBalanceTips = tvUsableBalanceTips;
    this.tvUsableBalanceTitle = tvUsableBalanceTitle;
    this.tvUsePrePay = tvUsePrePay;
    this.vPrePay = vPrePay;
  }

  @NonNull
  public static PopupWindowCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added under root. When it is false, root
    // only provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCreateReplenishOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_replenish_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root in
    // a container.
    return ViewDataBinding.<PopupWindowCreateReplenishOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_replenish_order, null, false, component);
  }

  public static PopupWindowCreateReplenishOrderBinding bind(@NonNull View view) {
    // Only works for a view inflated from this layout, because the binding class is looked up by
    // R.layout.popup_window_create_replenish_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreateReplenishOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the shared bind. The layout id ensures the
    // concrete object has this type.
    return (PopupWindowCreateReplenishOrderBinding)bind(component, view, R.layout.popup_window_create_replenish_order);
  }
}
