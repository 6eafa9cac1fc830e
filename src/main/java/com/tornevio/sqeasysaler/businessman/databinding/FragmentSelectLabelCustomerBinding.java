/*
 * Abstract binding type for fragment_select_label_customer that keeps references to eight views of
 * that layout. A subclass constructor passes in the views already looked up and cast, and this
 * constructor stores them once, so callers reach each view without findViewById. Instances are
 * created through the static inflate overloads, which all call inflateInternal with this layout
 * id, or through bind for an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_select_label_customer.
 */
public abstract class FragmentSelectLabelCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyReplace;

  @NonNull
  public final LinearLayout lyReplaceBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCustomerOfLabel;

  /**
   * Typed as RelativeLayout, matching the cast the implementation applies to slot 6.
   */
  @NonNull
  public final RelativeLayout rvMissingCustomerDays;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLabelName;

  /**
   * The view parameters arrive in the order of the fields, each already cast by the subclass from
   * its mapped slot; _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentSelectLabelCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyLabel, LinearLayout lyReplace, LinearLayout lyReplaceBox,
      SmartRefreshLayout refreshLayout, RecyclerView rvCustomerOfLabel,
      RelativeLayout rvMissingCustomerDays, TextView tvDays, TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyLabel = lyLabel;
    this.lyReplace = lyReplace;
    this.lyReplaceBox = lyReplaceBox;
    this.refreshLayout = refreshLayout;
    this.rvCustomerOfLabel = rvCustomerOfLabel;
    this.rvMissingCustomerDays = rvMissingCustomerDays;
    this.tvDays = tvDays;
    this.tvLabelName = tvLabelName;
  }

  @NonNull
  public static FragmentSelectLabelCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, but the return value is still
    // this binding, not the parent.
    return ViewDataBinding.<FragmentSelectLabelCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_label_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLabelCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root is returned unattached.
    return ViewDataBinding.<FragmentSelectLabelCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_label_customer, null, false, component);
  }

  public static FragmentSelectLabelCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLabelCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (FragmentSelectLabelCustomerBinding)bind(component, view, R.layout.fragment_select_label_customer);
  }
}
