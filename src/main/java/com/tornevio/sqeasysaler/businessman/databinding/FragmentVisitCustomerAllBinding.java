/*
 * Exposes the views of the fragment_visit_customer_all layout as typed fields, and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil's default component and forwards to the
 * overload that takes one. Only those component-taking overloads name the layout resource. A
 * concrete subclass finds the views and passes them through the protected constructor, which
 * stores each one once.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_visit_customer_all.
 */
public abstract class FragmentVisitCustomerAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RadioButton rbLatestAdd;

  @NonNull
  public final RadioButton rbTheClosest;

  @NonNull
  public final RadioGroup rgRankType;

  @NonNull
  public final EmptySwipeRecyclerView rvAllCustomer;

  @NonNull
  public final SmartRefreshLayout srlCustomer;

  /**
   * Subclasses call this after locating every view in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentVisitCustomerAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFilter, RadioButton rbLatestAdd,
      RadioButton rbTheClosest, RadioGroup rgRankType, EmptySwipeRecyclerView rvAllCustomer,
      SmartRefreshLayout srlCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.rbLatestAdd = rbLatestAdd;
    this.rbTheClosest = rbTheClosest;
    this.rgRankType = rgRankType;
    this.rvAllCustomer = rvAllCustomer;
    this.srlCustomer = srlCustomer;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerAllBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static FragmentVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerAllBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_all, null, false, component);
  }

  public static FragmentVisitCustomerAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the base bind and casts the result, so the view must have been
    // inflated from fragment_visit_customer_all.
    return (FragmentVisitCustomerAllBinding)bind(component, view, R.layout.fragment_visit_customer_all);
  }
}
