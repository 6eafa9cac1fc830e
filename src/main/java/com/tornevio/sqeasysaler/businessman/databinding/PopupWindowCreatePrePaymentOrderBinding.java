/*
 * Holds typed references to six views of the popup_window_create_pre_payment_order layout: a
 * remark EditText, a close icon, an annex row and three labels. The inflate and bind overloads all
 * resolve to the same layout id. ViewDataBinding builds the concrete subclass, and that subclass
 * hands the found views to this constructor. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowCreatePrePaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvAddAnnex;

  @NonNull
  public final TextView tvAnnexTitle;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores views that the concrete subclass has already located. _localFieldCount is forwarded so
   * the base class knows how many observable fields to watch. The fields are final, so a binding
   * always refers to the views it was built with.
   */
  protected PopupWindowCreatePrePaymentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, ImageView ivClose, RelativeLayout rvAddAnnex,
      TextView tvAnnexTitle, TextView tvCreateOrder, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rvAddAnnex = rvAddAnnex;
    this.tvAnnexTitle = tvAnnexTitle;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static PopupWindowCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new hierarchy to root. A false value uses root only to resolve
    // the root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCreatePrePaymentOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_pre_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCreatePrePaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // to a container.
    return ViewDataBinding.<PopupWindowCreatePrePaymentOrderBinding>inflateInternal(inflater, R.layout.popup_window_create_pre_payment_order, null, false, component);
  }

  public static PopupWindowCreatePrePaymentOrderBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, because the lookup uses
    // R.layout.popup_window_create_pre_payment_order to choose the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCreatePrePaymentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because ViewDataBinding.bind returns the base type; the layout id is what selects this
    // class.
    return (PopupWindowCreatePrePaymentOrderBinding)bind(component, view, R.layout.popup_window_create_pre_payment_order);
  }
}
