/*
 * Holds final, typed references to the 36 id-bearing views of the fragment_add_new_customer
 * layout: edit fields, image buttons, LinearLayout and RelativeLayout rows, TextViews and one
 * LabelGroup. The layout can be inflated fresh through inflate, or an already inflated root can be
 * wrapped through bind. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload resolves to ViewDataBinding.bind with the same id. A
 * concrete subclass is expected to pull each view out of the tree and hand it to the protected
 * constructor, which only assigns the fields.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;

public abstract class FragmentAddNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClientCode;

  @NonNull
  public final EditText etClientContactsName;

  @NonNull
  public final EditText etClientContactsTel;

  @NonNull
  public final EditText etClientName;

  /**
   * Declared as BLEditText rather than EditText. The subclass casts slot 34 to this class, so the
   * element in the layout has to be that view type.
   */
  @NonNull
  public final BLEditText etClientRemark;

  @NonNull
  public final EditText etClientTel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerPic;

  @NonNull
  public final ImageView ivCustomerPicRetake;

  @NonNull
  public final ImageView ivDeleteCustomerPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTag;

  /**
   * LabelGroup is a view from com.tornevio.modulecomponent. The same agreement with the layout
   * element applies to it.
   */
  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llApplicablePrice;

  /**
   * Declared as a RelativeLayout, unlike the LinearLayout fields that share the ll prefix. The
   * subclass casts slot 20 to RelativeLayout, so code that treats this row as a LinearLayout does
   * not compile.
   */
  @NonNull
  public final RelativeLayout llPtrlLine;

  @NonNull
  public final LinearLayout llReconciliationInformation;

  @NonNull
  public final LinearLayout llResponsibleEtype;

  @NonNull
  public final LinearLayout llSettlementInformation;

  @NonNull
  public final LinearLayout llTakeCustomerPhoto;

  @NonNull
  public final TextView tvApplicablePrice;

  @NonNull
  public final TextView tvClientAddress;

  @NonNull
  public final TextView tvClientAddressName;

  @NonNull
  public final TextView tvClientClassify;

  @NonNull
  public final TextView tvClientClassifyName;

  @NonNull
  public final TextView tvClientContactName;

  @NonNull
  public final TextView tvClientLevel;

  @NonNull
  public final TextView tvClientLevelName;

  @NonNull
  public final TextView tvClientRemarkAddressName;

  @NonNull
  public final TextView tvMaxQty;

  @NonNull
  public final TextView tvPtrlLine;

  @NonNull
  public final TextView tvReconciliationInformation;

  @NonNull
  public final TextView tvResponsibleEtype;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSettlementInformation;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not in slot order. Several share a type,
   * so passing two TextViews in swapped positions would still compile but would wire each field to
   * the wrong view.
   */
  protected FragmentAddNewCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClientCode, EditText etClientContactsName,
      EditText etClientContactsTel, EditText etClientName, BLEditText etClientRemark,
      EditText etClientTel, ImageView ivBack, ImageView ivCustomerPic,
      ImageView ivCustomerPicRetake, ImageView ivDeleteCustomerPic, ImageView ivLocation,
      ImageView ivTag, LabelGroup labelGroup, LinearLayout llApplicablePrice,
      RelativeLayout llPtrlLine, LinearLayout llReconciliationInformation,
      LinearLayout llResponsibleEtype, LinearLayout llSettlementInformation,
      LinearLayout llTakeCustomerPhoto, TextView tvApplicablePrice, TextView tvClientAddress,
      TextView tvClientAddressName, TextView tvClientClassify, TextView tvClientClassifyName,
      TextView tvClientContactName, TextView tvClientLevel, TextView tvClientLevelName,
      TextView tvClientRemarkAddressName, TextView tvMaxQty, TextView tvPtrlLine,
      TextView tvReconciliationInformation, TextView tvResponsibleEtype, TextView tvSave,
      TextView tvSettlementInformation, TextView tvTag, TextView tvTitle) {
    // Forwards the count of observable local fields unchanged. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etClientCode = etClientCode;
    this.etClientContactsName = etClientContactsName;
    this.etClientContactsTel = etClientContactsTel;
    this.etClientName = etClientName;
    this.etClientRemark = etClientRemark;
    this.etClientTel = etClientTel;
    this.ivBack = ivBack;
    this.ivCustomerPic = ivCustomerPic;
    this.ivCustomerPicRetake = ivCustomerPicRetake;
    this.ivDeleteCustomerPic = ivDeleteCustomerPic;
    this.ivLocation = ivLocation;
    this.ivTag = ivTag;
    this.labelGroup = labelGroup;
    this.llApplicablePrice = llApplicablePrice;
    this.llPtrlLine = llPtrlLine;
    this.llReconciliationInformation = llReconciliationInformation;
    this.llResponsibleEtype = llResponsibleEtype;
    this.llSettlementInformation = llSettlementInformation;
    this.llTakeCustomerPhoto = llTakeCustomerPhoto;
    this.tvApplicablePrice = tvApplicablePrice;
    this.tvClientAddress = tvClientAddress;
    this.tvClientAddressName = tvClientAddressName;
    this.tvClientClassify = tvClientClassify;
    this.tvClientClassifyName = tvClientClassifyName;
    this.tvClientContactName = tvClientContactName;
    this.tvClientLevel = tvClientLevel;
    this.tvClientLevelName = tvClientLevelName;
    this.tvClientRemarkAddressName = tvClientRemarkAddressName;
    this.tvMaxQty = tvMaxQty;
    this.tvPtrlLine = tvPtrlLine;
    this.tvReconciliationInformation = tvReconciliationInformation;
    this.tvResponsibleEtype = tvResponsibleEtype;
    this.tvSave = tvSave;
    this.tvSettlementInformation = tvSettlementInformation;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil; it is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins root is left to LayoutInflater, which uses root to build the
    // layout params of the inflated root.
    return ViewDataBinding.<FragmentAddNewCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_new_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and from there inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<FragmentAddNewCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_new_customer, null, false, component);
  }

  public static FragmentAddNewCustomerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // fragment_add_new_customer.
    return (FragmentAddNewCustomerBinding)bind(component, view, R.layout.fragment_add_new_customer);
  }
}
