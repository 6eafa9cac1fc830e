/*
 * Gives typed access to the item_visit_coverage_rate layout: a rank image, a rank text, a customer
 * text and a quantity text, each kept in a final field. The constructor fills these fields once.
 * From then on the binding is reached through the static inflate overloads, which build the
 * layout, or through bind, which wraps a view that already exists. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which hand the
 * layout id to ViewDataBinding.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemVisitCoverageRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRank;

  /**
   * The view arguments come in the order ivRank, tvCustomer, tvQty, tvRank, and each is assigned
   * to the field of the same name.
   */
  protected ItemVisitCoverageRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRank, TextView tvCustomer, TextView tvQty, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.tvCustomer = tvCustomer;
    this.tvQty = tvQty;
    this.tvRank = tvRank;
  }

  /**
   * If attachToRoot is false, root may be null, and then no layout parameters are inherited.
   */
  @NonNull
  public static ItemVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCoverageRateBinding>inflateInternal(inflater, R.layout.item_visit_coverage_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with a null parent and attach set to false.
   */
  @NonNull
  @Deprecated
  public static ItemVisitCoverageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCoverageRateBinding>inflateInternal(inflater, R.layout.item_visit_coverage_rate, null, false, component);
  }

  public static ItemVisitCoverageRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view's layout is item_visit_coverage_rate, the id passed with it.
   */
  @Deprecated
  public static ItemVisitCoverageRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitCoverageRateBinding)bind(component, view, R.layout.item_visit_coverage_rate);
  }
}
