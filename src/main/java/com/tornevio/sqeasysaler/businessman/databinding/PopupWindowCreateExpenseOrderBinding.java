/*
 * Binds the ten views of popup_window_create_expense_order to public final fields so callers can
 * use them directly after inflation. Instances come only through the static inflate and bind
 * methods. These route through ViewDataBinding to the concrete binding, which passes the views
 * into the protected constructor. Besides text and image views, the layout holds a RecyclerView, a
 * LinearLayout, a RelativeLayout and a BLCheckBox.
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

public abstract class PopupWindowCreateExpenseOrderBinding extends ViewDataBinding {
  /**
   * cbType is a BLCheckBox, so it offers CheckBox state methods in addition to TextView ones.
   */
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

  /**
   * The list view inside the popup. This binding attaches no adapter, so the caller must set one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnnexNum;

  /**
   * Typed as BLTextView. Its type must stay in step with the layout and with the constructor
   * parameter of the same name.
   */
  @NonNull
  public final BLTextView tvCreateOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * Ten views in alphabetical order of field name, cbType first and tvTotal last. The subclass
   * relies on this order when it passes its cast array slots.
   */
  protected PopupWindowCreateExpenseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLCheckBox cbType, ImageView ivAnnex, ImageView ivClose,
      ImageView ivRight1, LinearLayout llAccount, RelativeLayout rlAnnex, RecyclerView rv,
      TextView tvAnnexNum, BLTextView tvCreateOrder, TextView tvTotal) {
    // Stores the root and local field count in ViewDataBinding before the view fields are
    // assigned.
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
  public static PopupWindowCreateExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, attach flag and component pass through unchanged. attachToRoot true with a null root
    // is not meaningful, since there is nothing to attach to.
    return ViewDataBinding.<PopupWindowCreateExpenseOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_expense_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreateExpenseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreateExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<PopupWindowCreateExpenseOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_expense_order, null, false, component);
  }

  public static PopupWindowCreateExpenseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreateExpenseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. It must have been inflated from popup_window_create_expense_order
    // for the cast to succeed.
    return (PopupWindowCreateExpenseOrderBinding)bind(component, view, R.layout.popup_window_create_expense_order);
  }
}
