/*
 * Exposes the redemption-agreement-detail layout as a binding object with typed fields for a back
 * image, a bottom LinearLayout, a refresh layout, a recycler view and two text views. Callers
 * create it with inflate or wrap an existing view with bind. The inflate forms without a
 * component, and the one-argument bind, fill in the default component and forward to their
 * deprecated counterparts, which pass this layout's id to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_fragment_redemption_agreement_detail. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanFragmentRedemptionAgreementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancelAgree;

  @NonNull
  public final TextView tvOperateType;

  /**
   * The view arguments follow _localFieldCount in the same order as the assignments below. Because
   * tvCancelAgree and tvOperateType are adjacent TextView parameters, a swapped call still
   * compiles but leaves each field pointing at the other view.
   */
  protected ModuleBusinessmanFragmentRedemptionAgreementDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, LinearLayout llBottom,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvCancelAgree,
      TextView tvOperateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCancelAgree = tvCancelAgree;
    this.tvOperateType = tvOperateType;
  }

  /**
   * Pass attachToRoot false when the container adds the view itself, as a fragment or adapter
   * does; root then only lends layout parameters to the inflated root.
   */
  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, so it must stay this layout's id
    // for the returned object to really be of this type.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are created and nothing is attached, so the
    // caller must place the returned root view.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementDetailBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_detail, null, false, component);
  }

  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the one-argument inflate makes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_redemption_agreement_detail, because the result is cast to this type.
    return (ModuleBusinessmanFragmentRedemptionAgreementDetailBinding)bind(component, view, R.layout.module_businessman_fragment_redemption_agreement_detail);
  }
}
