/*
 * Declares typed references to views of the delivery success layout, plus static factories that
 * inflate that layout or bind to an existing view of it. The factories all pass
 * R.layout.fragment_delivery_successful to ViewDataBinding, either through inflateInternal or
 * through bind. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * The protected constructor receives the views from a concrete subclass and stores each in its
 * final field, so the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentDeliverySuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvTitle;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * No field is written or read after construction inside this class; any text, visibility or
   * listener on these views is set by code that holds the binding.
   */
  @NonNull
  public final RelativeLayout rlAssistUnitName;

  @NonNull
  public final RelativeLayout rlBillCode;

  /**
   * rlBottom is typed LinearLayout, unlike the RelativeLayout fields beside it, so callers must
   * treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlPayMoney;

  @NonNull
  public final RelativeLayout rlTotalMoney;

  /**
   * tvAgain, tvCloudPrint and tvPrinter are BLTextView from the com.noober.background library,
   * while the other text fields are plain TextView.
   */
  @NonNull
  public final BLTextView tvAgain;

  @NonNull
  public final TextView tvAssistUnitName;

  @NonNull
  public final TextView tvAssistUnitNameTitle;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final BLTextView tvCloudPrint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPayerTitle;

  @NonNull
  public final BLTextView tvPrinter;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTitle;

  /**
   * Takes 26 views sorted by name after the three base arguments; a subclass must pass them in
   * exactly this order, because many adjacent parameters share a type and a swap would compile yet
   * wire the wrong view.
   */
  protected FragmentDeliverySuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvTitle, ImageView ivSuccessIcon,
      LinearLayout llDetail, RelativeLayout rlAssistUnitName, RelativeLayout rlBillCode,
      LinearLayout rlBottom, RelativeLayout rlDiscount, RelativeLayout rlEType,
      RelativeLayout rlPayMoney, RelativeLayout rlTotalMoney, BLTextView tvAgain,
      TextView tvAssistUnitName, TextView tvAssistUnitNameTitle, TextView tvBillCode,
      BLTextView tvCloudPrint, TextView tvDiscount, TextView tvEType, TextView tvFinish,
      TextView tvPayMoney, TextView tvPayMoneyTitle, TextView tvPayerTitle, BLTextView tvPrinter,
      TextView tvShare, TextView tvTitle, TextView tvTotalMoney, TextView tvTotalMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTitle = cvTitle;
    this.ivSuccessIcon = ivSuccessIcon;
    this.llDetail = llDetail;
    this.rlAssistUnitName = rlAssistUnitName;
    this.rlBillCode = rlBillCode;
    this.rlBottom = rlBottom;
    this.rlDiscount = rlDiscount;
    this.rlEType = rlEType;
    this.rlPayMoney = rlPayMoney;
    this.rlTotalMoney = rlTotalMoney;
    this.tvAgain = tvAgain;
    this.tvAssistUnitName = tvAssistUnitName;
    this.tvAssistUnitNameTitle = tvAssistUnitNameTitle;
    this.tvBillCode = tvBillCode;
    this.tvCloudPrint = tvCloudPrint;
    this.tvDiscount = tvDiscount;
    this.tvEType = tvEType;
    this.tvFinish = tvFinish;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayerTitle = tvPayerTitle;
    this.tvPrinter = tvPrinter;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
  }

  @NonNull
  public static FragmentDeliverySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding cast to this type.
    return ViewDataBinding.<FragmentDeliverySuccessfulBinding>inflateInternal(inflater, R.layout.fragment_delivery_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliverySuccessfulBinding>inflateInternal(inflater, R.layout.fragment_delivery_successful, null, false, component);
  }

  public static FragmentDeliverySuccessfulBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the returned binding to this
    // class.
    return (FragmentDeliverySuccessfulBinding)bind(component, view, R.layout.fragment_delivery_successful);
  }
}
