/*
 * Declares the typed handles for the create-order-record visit layout: a back image, a tab strip,
 * a client name label, two plain views and a ViewPager2. The constructor only stores what a
 * subclass passes in. The static overloads either inflate
 * R.layout.fragment_customer_visit_create_order_record through inflateInternal or build a binding
 * over an existing view through the base bind. When no component is given, they use the default
 * component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerVisitCreateOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LabelTabLayout tabLy;

  @NonNull
  public final TextView tvClientName;

  /**
   * These two are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments follow alphabetical field order; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected FragmentCustomerVisitCreateOrderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LabelTabLayout tabLy, TextView tvClientName,
      View view1, View view2, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLy = tabLy;
    this.tvClientName = tvClientName;
    this.view1 = view1;
    this.view2 = view2;
    this.vp = vp;
  }

  @NonNull
  public static FragmentCustomerVisitCreateOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the deprecated overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitCreateOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCustomerVisitCreateOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_create_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerVisitCreateOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitCreateOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<FragmentCustomerVisitCreateOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_create_order_record, null, false, component);
  }

  public static FragmentCustomerVisitCreateOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerVisitCreateOrderRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to this layout for the result to be cast to this type.
    return (FragmentCustomerVisitCreateOrderRecordBinding)bind(component, view, R.layout.fragment_customer_visit_create_order_record);
  }
}
