/*
 * Holds final references to 42 views of the fragment_visit layout, from a ConstraintLayout and a
 * SmartRefreshLayout through 18 TextViews, two BLTextViews and two RecyclerViews. It also provides
 * static factories that inflate that layout or bind an existing view to it. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_visit. A subclass sets every field once through the protected constructor,
 * whose parameters follow the same name order as the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVisitBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout here; the other containers are LinearLayout or RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout cyBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivWaterMark;

  /**
   * linearLayout10 sorts before linearLayout8 and linearLayout9 because names are ordered as
   * strings, character by character, and the constructor follows this order too.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpenseContract;

  @NonNull
  public final LinearLayout lyCallUp;

  @NonNull
  public final LinearLayout lyLastCreateOrder;

  @NonNull
  public final LinearLayout lyLastVisit;

  @NonNull
  public final LinearLayout lyNavigate;

  @NonNull
  public final LinearLayout lySignIn;

  /**
   * Carries the ly prefix but is typed RelativeLayout, unlike the LinearLayout ly fields above it,
   * so casts must use RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlClientInfo;

  @NonNull
  public final RelativeLayout rlVisit;

  @NonNull
  public final RelativeLayout rlWaterMark;

  /**
   * rvFunction and rvLabel sit next to each other with the same type, so the compiler cannot catch
   * them being swapped in the constructor.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBillQty;

  @NonNull
  public final TextView tvClientAddress;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvDistributionRate;

  @NonNull
  public final TextView tvExpiredCount;

  @NonNull
  public final TextView tvExpiringCount;

  @NonNull
  public final TextView tvLastBillingAmount;

  @NonNull
  public final TextView tvLastBillingDays;

  @NonNull
  public final TextView tvLastVisitDays;

  @NonNull
  public final TextView tvLinkMan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSalesman;

  /**
   * tvSignCancel and tvSignSure are BLTextView, while tvSignIn between them is a plain TextView.
   */
  @NonNull
  public final BLTextView tvSignCancel;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final BLTextView tvSignSure;

  /**
   * Despite the tv prefix shared with the TextView fields, this one is an ImageView, so TextView
   * methods do not apply to it.
   */
  @NonNull
  public final ImageView tvUpdateAddress;

  /**
   * Takes the 42 views in the same order as the fields. Runs of same-typed parameters, such as the
   * 17 TextViews from titleTv to tvSalesman, mean a misordered argument compiles but lands in the
   * wrong field.
   */
  protected FragmentVisitBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout cyBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivWaterMark, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llExpenseContract,
      @NonNull LinearLayout lyCallUp, @NonNull LinearLayout lyLastCreateOrder,
      @NonNull LinearLayout lyLastVisit, @NonNull LinearLayout lyNavigate,
      @NonNull LinearLayout lySignIn, @NonNull RelativeLayout lyTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlClientInfo,
      @NonNull RelativeLayout rlVisit, @NonNull RelativeLayout rlWaterMark,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvLabel, @NonNull TextView titleTv,
      @NonNull TextView tvBillQty, @NonNull TextView tvClientAddress,
      @NonNull TextView tvClientName, @NonNull TextView tvContractCount,
      @NonNull TextView tvDistributionRate, @NonNull TextView tvExpiredCount,
      @NonNull TextView tvExpiringCount, @NonNull TextView tvLastBillingAmount,
      @NonNull TextView tvLastBillingDays, @NonNull TextView tvLastVisitDays,
      @NonNull TextView tvLinkMan, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvRecord, @NonNull TextView tvRemark, @NonNull TextView tvSalesman,
      @NonNull BLTextView tvSignCancel, @NonNull TextView tvSignIn,
      @NonNull BLTextView tvSignSure, @NonNull ImageView tvUpdateAddress) {
    // _localFieldCount goes unchanged to ViewDataBinding before any field is assigned, since Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cyBottom = cyBottom;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivWaterMark = ivWaterMark;
    this.linearLayout10 = linearLayout10;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.llBottom = llBottom;
    this.llExpenseContract = llExpenseContract;
    this.lyCallUp = lyCallUp;
    this.lyLastCreateOrder = lyLastCreateOrder;
    this.lyLastVisit = lyLastVisit;
    this.lyNavigate = lyNavigate;
    this.lySignIn = lySignIn;
    this.lyTitle = lyTitle;
    this.refreshLayout = refreshLayout;
    this.rlClientInfo = rlClientInfo;
    this.rlVisit = rlVisit;
    this.rlWaterMark = rlWaterMark;
    this.rvFunction = rvFunction;
    this.rvLabel = rvLabel;
    this.titleTv = titleTv;
    this.tvBillQty = tvBillQty;
    this.tvClientAddress = tvClientAddress;
    this.tvClientName = tvClientName;
    this.tvContractCount = tvContractCount;
    this.tvDistributionRate = tvDistributionRate;
    this.tvExpiredCount = tvExpiredCount;
    this.tvExpiringCount = tvExpiringCount;
    this.tvLastBillingAmount = tvLastBillingAmount;
    this.tvLastBillingDays = tvLastBillingDays;
    this.tvLastVisitDays = tvLastVisitDays;
    this.tvLinkMan = tvLinkMan;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvRecord = tvRecord;
    this.tvRemark = tvRemark;
    this.tvSalesman = tvSalesman;
    this.tvSignCancel = tvSignCancel;
    this.tvSignIn = tvSignIn;
    this.tvSignSure = tvSignSure;
    this.tvUpdateAddress = tvUpdateAddress;
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with a null root the view gets
    // none until it is added to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitBinding>inflateInternal(inflater, R.layout.fragment_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentVisitBinding>inflateInternal(inflater, R.layout.fragment_visit, null, false, component);
  }

  public static FragmentVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the id-based bind for R.layout.fragment_visit; the view passed in should
    // be the root of that layout.
    return (FragmentVisitBinding)bind(component, view, R.layout.fragment_visit);
  }
}
