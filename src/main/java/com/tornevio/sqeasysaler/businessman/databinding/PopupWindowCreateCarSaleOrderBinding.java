/*
 * Holds typed references to the fourteen views of popup_window_create_car_sale_order: image views,
 * a LinearLayout, a RelativeLayout, a RecyclerView and several text views. Callers get an instance
 * from inflate, which builds the views, or from bind, which wraps views already inflated. Both
 * paths end in ViewDataBinding, which creates the concrete binding and fills these final fields
 * through the protected constructor. The constructor sets the fields once, so a caller can keep
 * any field reference as long as the binding lives.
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
import com.noober.background.view.BLTextView;

public abstract class PopupWindowCreateCarSaleOrderBinding extends ViewDataBinding {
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
   * The list view inside the popup. No adapter or layout manager is set anywhere in this binding,
   * so the caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvAnnexNum;

  @NonNull
  public final TextView tvBalanceTotal;

  /**
   * tvCreateOrder is the only BLTextView here; every other text field is a plain TextView.
   */
  @NonNull
  public final BLTextView tvCreateOrder;

  @NonNull
  public final TextView tvLastTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsableBalanceTips;

  @NonNull
  public final TextView tvUsableBalanceTitle;

  /**
   * Views arrive sorted by field name. For example, ivAnnex comes first and tvUsableBalanceTitle
   * last. The subclass must keep that order, because several parameters share the TextView type
   * and a swap would not be caught by the compiler.
   */
  protected PopupWindowCreateCarSaleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, ImageView ivClose, ImageView ivRight1,
      LinearLayout llAccount, RelativeLayout rlAnnex, RecyclerView rv, TextView tvAccountTotal,
      TextView tvAnnexNum, TextView tvBalanceTotal, BLTextView tvCreateOrder, TextView tvLastTotal,
      TextView tvTotal, TextView tvUsableBalanceTips, TextView tvUsableBalanceTitle) {
    // Passes the root view and field count up so ViewDataBinding can manage rebinding for this
    // layout.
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
    this.tvLastTotal = tvLastTotal;
    this.tvTotal = tvTotal;
    this.tvUsableBalanceTips = tvUsableBalanceTips;
    this.tvUsableBalanceTitle = tvUsableBalanceTitle;
  }

  @NonNull
  public static PopupWindowCreateCarSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so this overload never passes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateCarSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PopupWindowCreateCarSaleOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_car_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreateCarSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateCarSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent. The returned root has no layout parameters yet.
    return ViewDataBinding.<PopupWindowCreateCarSaleOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_car_sale_order, null, false, component);
  }

  public static PopupWindowCreateCarSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreateCarSaleOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from popup_window_create_car_sale_order, because the
    // result is cast to this class.
    return (PopupWindowCreateCarSaleOrderBinding)bind(component, view, R.layout.popup_window_create_car_sale_order);
  }
}
