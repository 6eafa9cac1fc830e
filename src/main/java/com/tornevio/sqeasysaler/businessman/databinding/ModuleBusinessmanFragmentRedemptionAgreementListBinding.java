/*
 * Wraps the redemption-agreement list layout in a binding whose fields reach a back image, a
 * refresh layout, a recycler view and three text views named tvNext, tvTotalMoney and tvTotalQty.
 * The inflate overloads build the layout from its id, and the bind overloads wrap an existing root
 * view. In both, overloads without a component argument add DataBindingUtil.getDefaultComponent()
 * and forward.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * module_businessman_fragment_redemption_agreement_list. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanFragmentRedemptionAgreementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This field is named refresh, while the detail and display-examine bindings call theirs
   * refreshLayout, so code written against one of those field names does not carry over here.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * tvNext, tvTotalMoney and tvTotalQty are interchangeable to the compiler. Callers must keep
   * this order, or each field would hold a neighbouring TextView.
   */
  protected ModuleBusinessmanFragmentRedemptionAgreementListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refresh,
      RecyclerView rv, TextView tvNext, TextView tvTotalMoney, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rv = rv;
    this.tvNext = tvNext;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalQty = tvTotalQty;
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller, but root still shapes the root
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by this layout id, so the id and the declared return
    // type must refer to the same layout.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementListBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and its root layout_ attributes are
    // not applied.
    return ViewDataBinding.<ModuleBusinessmanFragmentRedemptionAgreementListBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_redemption_agreement_list, null, false, component);
  }

  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding bind(@NonNull View view) {
    // The single-argument bind uses the default component, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentRedemptionAgreementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_fragment_redemption_agreement_list, because the result is cast to this type.
    return (ModuleBusinessmanFragmentRedemptionAgreementListBinding)bind(component, view, R.layout.module_businessman_fragment_redemption_agreement_list);
  }
}
