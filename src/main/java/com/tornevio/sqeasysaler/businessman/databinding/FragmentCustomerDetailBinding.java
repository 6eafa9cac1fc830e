/*
 * Exposes the views of fragment_customer_detail to callers as typed public fields, with static
 * ways to obtain an instance: inflate the layout, with or without a parent, or bind to a view
 * already inflated. Every entry point ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_customer_detail layout id, and the library then builds the concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is given, so each field is correct only if the subclass passes the views in
 * parameter order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_customer_detail.
 */
public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  /**
   * The fields are listed in alphabetical order of their ids, the same order as the constructor
   * parameters, and each is assigned exactly once there.
   */
  @NonNull
  public final EditText etClientDetailRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvApplicablePrice;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvClientDetailAddress;

  @NonNull
  public final TextView tvClientDetailBalanceTotal;

  @NonNull
  public final TextView tvClientDetailClassify;

  @NonNull
  public final TextView tvClientDetailLevel;

  @NonNull
  public final TextView tvClientDetailLinMan;

  @NonNull
  public final TextView tvClientDetailName;

  @NonNull
  public final TextView tvClientDetailPhone;

  @NonNull
  public final TextView tvClientDetailTel;

  @NonNull
  public final TextView tvClientDetailUserCode;

  @NonNull
  public final TextView tvReconciliationInformation;

  @NonNull
  public final TextView tvResponsibleEtype;

  @NonNull
  public final TextView tvResponsibleLine;

  @NonNull
  public final TextView tvSettlementInformation;

  @NonNull
  public final TextView tvUpdate;

  protected FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClientDetailRemark, ImageView ivBack,
      ImageView ivCustomerPic, ImageView ivLocation, LabelGroup labelGroup, LinearLayout llRemark,
      SmartRefreshLayout refreshLayout, TextView tvApplicablePrice, TextView tvBalanceTitle,
      TextView tvClientDetailAddress, TextView tvClientDetailBalanceTotal,
      TextView tvClientDetailClassify, TextView tvClientDetailLevel, TextView tvClientDetailLinMan,
      TextView tvClientDetailName, TextView tvClientDetailPhone, TextView tvClientDetailTel,
      TextView tvClientDetailUserCode, TextView tvReconciliationInformation,
      TextView tvResponsibleEtype, TextView tvResponsibleLine, TextView tvSettlementInformation,
      TextView tvUpdate) {
    // The base class is set up before any field is assigned; the assignments then run in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.etClientDetailRemark = etClientDetailRemark;
    this.ivBack = ivBack;
    this.ivCustomerPic = ivCustomerPic;
    this.ivLocation = ivLocation;
    this.labelGroup = labelGroup;
    this.llRemark = llRemark;
    this.refreshLayout = refreshLayout;
    this.tvApplicablePrice = tvApplicablePrice;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvClientDetailAddress = tvClientDetailAddress;
    this.tvClientDetailBalanceTotal = tvClientDetailBalanceTotal;
    this.tvClientDetailClassify = tvClientDetailClassify;
    this.tvClientDetailLevel = tvClientDetailLevel;
    this.tvClientDetailLinMan = tvClientDetailLinMan;
    this.tvClientDetailName = tvClientDetailName;
    this.tvClientDetailPhone = tvClientDetailPhone;
    this.tvClientDetailTel = tvClientDetailTel;
    this.tvClientDetailUserCode = tvClientDetailUserCode;
    this.tvReconciliationInformation = tvReconciliationInformation;
    this.tvResponsibleEtype = tvResponsibleEtype;
    this.tvResponsibleLine = tvResponsibleLine;
    this.tvSettlementInformation = tvSettlementInformation;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Fills in the default component; when attachToRoot is true the new views are added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the non-deprecated three-argument overload still delegates here; component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, returning the concrete binding
    // for this layout.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, root, attachToRoot, component);
  }

  /**
   * Same result as inflate(inflater, null, false) with the default component: the next overload
   * passes a null root and does not attach.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent; the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_customer_detail, using the default
   * component.
   */
  public static FragmentCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_customer_detail; the binding returned by the
    // base bind is cast to this type.
    return (FragmentCustomerDetailBinding)bind(component, view, R.layout.fragment_customer_detail);
  }
}
