/*
 * Gives callers typed access to the twenty-five identified views of the audit filter side panel
 * layout: seven LinearLayouts, nine TextViews, seven plain Views, a LabelGroup and a
 * ConstraintLayout. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_audit_filter_side, filling in the default binding
 * component when none is given. The root view has no public field here, so code that needs it goes
 * through getRoot.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAuditFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout lyAuditStatus;

  @NonNull
  public final LinearLayout lyCommodity;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyDepotName;

  @NonNull
  public final LinearLayout lyOrderTypeName;

  @NonNull
  public final LinearLayout lySelectClient;

  @NonNull
  public final LinearLayout lySelectSupplier;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final View vCustomerBottom;

  @NonNull
  public final View vSupplierBottom;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Subclasses pass each view already cast, in alphabetical field order. Several parameters share
   * a type, such as the seven LinearLayouts and the nine TextViews. Swapping two of them would
   * still compile but would wire the wrong view into a field.
   */
  protected FragmentAuditFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup, LinearLayout lyAuditStatus,
      LinearLayout lyCommodity, LinearLayout lyDealWithName, LinearLayout lyDepotName,
      LinearLayout lyOrderTypeName, LinearLayout lySelectClient, LinearLayout lySelectSupplier,
      TextView okTv, TextView resetTv, TextView tvAuditStatus, TextView tvClientName,
      TextView tvCommodity, TextView tvDealWithName, TextView tvDepotName,
      TextView tvOrderTypeName, TextView tvSupplierName, View vCustomerBottom,
      View vSupplierBottom, View view1, View view2, View view3, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.lyAuditStatus = lyAuditStatus;
    this.lyCommodity = lyCommodity;
    this.lyDealWithName = lyDealWithName;
    this.lyDepotName = lyDepotName;
    this.lyOrderTypeName = lyOrderTypeName;
    this.lySelectClient = lySelectClient;
    this.lySelectSupplier = lySelectSupplier;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvAuditStatus = tvAuditStatus;
    this.tvClientName = tvClientName;
    this.tvCommodity = tvCommodity;
    this.tvDealWithName = tvDealWithName;
    this.tvDepotName = tvDepotName;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvSupplierName = tvSupplierName;
    this.vCustomerBottom = vCustomerBottom;
    this.vSupplierBottom = vSupplierBottom;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentAuditFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. attachToRoot decides whether
    // the new tree is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component straight through. The layout id is fixed, so only
    // fragment_audit_filter_side can be inflated here.
    return ViewDataBinding.<FragmentAuditFilterSideBinding>inflateInternal(inflater, R.layout.fragment_audit_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditFilterSideBinding>inflateInternal(inflater, R.layout.fragment_audit_filter_side, null, false, component);
  }

  public static FragmentAuditFilterSideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when bind returns this layout's binding, so the view must be the root of
    // a fragment_audit_filter_side tree.
    return (FragmentAuditFilterSideBinding)bind(component, view, R.layout.fragment_audit_filter_side);
  }
}
