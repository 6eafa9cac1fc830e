/*
 * Gives typed access to the views of the popup_window_create_payment_order layout, along with the
 * static entry points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either way, the caller gets a concrete subclass whose constructor has
 * already filled every view field. The shorter overloads supply DataBindingUtil's default
 * component, while the deprecated ones let a caller pass its own.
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
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowCreatePaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final BLCheckBox cbType;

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

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnnexNum;

  @NonNull
  public final BLTextView tvCreateOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * Receives views that the concrete subclass has already found by id. _localFieldCount tells the
   * base class how many observable fields to track. Each view is stored in a final field, so the
   * references cannot change for the life of the binding.
   */
  protected PopupWindowCreatePaymentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLCheckBox cbType, ImageView ivAnnex, ImageView ivClose,
      ImageView ivRight1, LinearLayout llAccount, RelativeLayout rlAnnex, RecyclerView rv,
      TextView tvAnnexNum, BLTextView tvCreateOrder, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType = cbType;
    this.ivAnnex = ivAnnex;
    this.ivClose = ivClose;
    this.ivRight1 = ivRight1;
    this.llAccount = llAccount;
    this.rlAnnex = rlAnnex;
    this.rv = rv;
    this.tvAnnexNum = tvAnnexNum;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static PopupWindowCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreatePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root carries no parent
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<PopupWindowCreatePaymentOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_payment_order, null, false, component);
  }

  public static PopupWindowCreatePaymentOrderBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup is keyed by
    // R.layout.popup_window_create_payment_order and not by the view's own class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreatePaymentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id decides
    // which concrete subclass is created.
    return (PopupWindowCreatePaymentOrderBinding)bind(component, view, R.layout.popup_window_create_payment_order);
  }
}
