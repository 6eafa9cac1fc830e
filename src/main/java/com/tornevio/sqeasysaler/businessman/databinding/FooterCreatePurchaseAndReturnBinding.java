/*
 * Holds typed references to the views of the footer_create_purchase_and_return layout and offers
 * static factories that either inflate that layout or attach to a copy already in a view tree.
 * Callers get an instance from inflate or bind and then read or change the public view fields
 * directly, since no variables are declared. Every factory ends in the data binding library's
 * ViewDataBinding entry points, which build the concrete subclass for the layout id and pass it
 * the views found in the tree. The constructor only stores those views.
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

public abstract class FooterCreatePurchaseAndReturnBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivToSetFreight;

  @NonNull
  public final ImageView ivToSetSettlementManner;

  @NonNull
  public final RelativeLayout rlFreightSettlement;

  @NonNull
  public final RelativeLayout rlFreightTotal;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAmountTotalTitle;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFreightMoney;

  @NonNull
  public final TextView tvFreightSettlementManner;

  @NonNull
  public final TextView tvFreightSettlementTitle;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared as plain View, so only View methods such as setVisibility are reachable without a
   * cast.
   */
  @NonNull
  public final View vFrightDividingLine;

  @NonNull
  public final View vFrightSettlementDividingLine;

  /**
   * Receives each view already located in the inflated tree. Parameters follow the field names
   * alphabetically rather than their position in the layout, so a subclass must pass them in
   * exactly this order.
   */
  protected FooterCreatePurchaseAndReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, ImageView ivQuestion, ImageView ivToSetFreight,
      ImageView ivToSetSettlementManner, RelativeLayout rlFreightSettlement,
      RelativeLayout rlFreightTotal, TextView tvAmountTotal, TextView tvAmountTotalTitle,
      TextView tvBeforeAmount, TextView tvDiscount, TextView tvDiscountTitle,
      TextView tvFreightMoney, TextView tvFreightSettlementManner,
      TextView tvFreightSettlementTitle, TextView tvPercent, View vFrightDividingLine,
      View vFrightSettlementDividingLine) {
    // The base class keeps the root and sizes its observable-field listener table from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivQuestion = ivQuestion;
    this.ivToSetFreight = ivToSetFreight;
    this.ivToSetSettlementManner = ivToSetSettlementManner;
    this.rlFreightSettlement = rlFreightSettlement;
    this.rlFreightTotal = rlFreightTotal;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAmountTotalTitle = tvAmountTotalTitle;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFreightMoney = tvFreightMoney;
    this.tvFreightSettlementManner = tvFreightSettlementManner;
    this.tvFreightSettlementTitle = tvFreightSettlementTitle;
    this.tvPercent = tvPercent;
    this.vFrightDividingLine = vFrightDividingLine;
    this.vFrightSettlementDividingLine = vFrightSettlementDividingLine;
  }

  @NonNull
  public static FooterCreatePurchaseAndReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCreatePurchaseAndReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout parameters, but the
    // inflated view is not added to it.
    return ViewDataBinding.<FooterCreatePurchaseAndReturnBinding>inflateInternal(inflater, R.layout.footer_create_purchase_and_return, root, attachToRoot, component);
  }

  @NonNull
  public static FooterCreatePurchaseAndReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCreatePurchaseAndReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater builds no layout parameters for the layout's root
    // element, so its layout_* attributes are ignored and the parent's defaults apply when the
    // view is added later.
    return ViewDataBinding.<FooterCreatePurchaseAndReturnBinding>inflateInternal(inflater, R.layout.footer_create_purchase_and_return, null, false, component);
  }

  /**
   * The view must be the root of footer_create_purchase_and_return. If it already carries a
   * binding, DataBindingUtil returns that instance instead of building a second one.
   */
  public static FooterCreatePurchaseAndReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterCreatePurchaseAndReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterCreatePurchaseAndReturnBinding)bind(component, view, R.layout.footer_create_purchase_and_return);
  }
}
