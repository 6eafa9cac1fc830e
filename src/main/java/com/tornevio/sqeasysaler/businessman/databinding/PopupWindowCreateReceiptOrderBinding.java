/*
 * Exposes the views of the popup_window_create_receipt_order layout as final typed fields, and
 * offers static inflate and bind entry points that produce a binding for it. Every inflate path
 * reaches ViewDataBinding.inflateInternal with that layout id, and every bind path reaches
 * ViewDataBinding.bind. The library then creates the concrete subclass, which locates the views
 * and passes them up to this constructor. The overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class PopupWindowCreateReceiptOrderBinding extends ViewDataBinding {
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
   * Takes views that have already been resolved by id and keeps each one in a final field, so the
   * same instances are returned for as long as the binding lives. _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected PopupWindowCreateReceiptOrderBinding(Object _bindingComponent, View _root,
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
  public static PopupWindowCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated hierarchy to root only when attachToRoot is true. Otherwise root, which
    // may be null, serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_receipt_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<PopupWindowCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_receipt_order, null, false, component);
  }

  public static PopupWindowCreateReceiptOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The view must stem from this layout, since the binding class
    // is chosen by R.layout.popup_window_create_receipt_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreateReceiptOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast is needed because the shared bind returns ViewDataBinding. The layout id
    // guarantees the concrete type.
    return (PopupWindowCreateReceiptOrderBinding)bind(component, view, R.layout.popup_window_create_receipt_order);
  }
}
