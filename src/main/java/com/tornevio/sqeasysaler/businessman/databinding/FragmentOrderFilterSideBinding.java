/*
 * Exposes the 28 views with ids in fragment_order_filter_side as public final fields: one
 * ConstraintLayout, one LabelGroup, seven LinearLayouts, two BLTextViews, two SwitchCompat
 * toggles, seven TextViews and eight plain Views. The static inflate methods build that layout,
 * and the bind methods wrap a tree already inflated from it. In both cases a subclass locates the
 * views and passes them to the protected constructor in parameter order, which is also the field
 * order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so instances come only from the static methods below, which return a subclass built
 * for this layout.
 */
public abstract class FragmentOrderFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llOrderTypeName;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyDepotName;

  @NonNull
  public final LinearLayout lyOrderStatus;

  @NonNull
  public final LinearLayout lySelectClient;

  @NonNull
  public final LinearLayout lySupplier;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final SwitchCompat swDisplayDraft;

  @NonNull
  public final SwitchCompat swReverseInvoice;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvSupplier;

  /**
   * view1 through view9 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Views come after _localFieldCount in field order. They are assigned by position alone, so a
   * caller that swaps two views of the same type puts each in the other's field.
   */
  protected FragmentOrderFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout llDepartment, LinearLayout llOrderTypeName, LinearLayout lyDealWithName,
      LinearLayout lyDepotName, LinearLayout lyOrderStatus, LinearLayout lySelectClient,
      LinearLayout lySupplier, BLTextView okTv, BLTextView resetTv, SwitchCompat swDisplayDraft,
      SwitchCompat swReverseInvoice, TextView tvClientName, TextView tvDealWithName,
      TextView tvDepartmentName, TextView tvDepotName, TextView tvOrderStatus,
      TextView tvOrderTypeName, TextView tvSupplier, View view1, View view2, View view3, View view5,
      View view6, View view7, View view8, View view9) {
    // The base constructor takes the binding component, the root and the number of observable
    // fields to track, and it runs before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.llDepartment = llDepartment;
    this.llOrderTypeName = llOrderTypeName;
    this.lyDealWithName = lyDealWithName;
    this.lyDepotName = lyDepotName;
    this.lyOrderStatus = lyOrderStatus;
    this.lySelectClient = lySelectClient;
    this.lySupplier = lySupplier;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.swDisplayDraft = swDisplayDraft;
    this.swReverseInvoice = swReverseInvoice;
    this.tvClientName = tvClientName;
    this.tvDealWithName = tvDealWithName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepotName = tvDepotName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvSupplier = tvSupplier;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Uses the default component. With attachToRoot false, root is used only for the layout
   * parameters of the new root.
   */
  @NonNull
  public static FragmentOrderFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, but the returned binding still
   * belongs to this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFilterSideBinding>inflateInternal(inflater, R.layout.fragment_order_filter_side, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentOrderFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFilterSideBinding>inflateInternal(inflater, R.layout.fragment_order_filter_side, null, false, component);
  }

  /**
   * The view must come from fragment_order_filter_side, because the result is cast to this type.
   */
  public static FragmentOrderFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards an explicit component, possibly null, together with this layout's id to the protected
   * static bind of ViewDataBinding.
   */
  @Deprecated
  public static FragmentOrderFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderFilterSideBinding)bind(component, view, R.layout.fragment_order_filter_side);
  }
}
