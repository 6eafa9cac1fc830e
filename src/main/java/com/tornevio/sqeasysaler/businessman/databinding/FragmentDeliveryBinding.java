/*
 * Declares typed handles for the delivery layout: a title bar with back and filter images, a tab
 * strip with a ViewPager2, two plain views, a DrawerLayout and a FragmentContainerView. It holds
 * no state beyond the views its constructor stores. Each inflate overload reaches inflateInternal
 * with R.layout.fragment_delivery, and each bind overload reaches the base bind with the same id.
 * Overloads without a component argument pass DataBindingUtil's default component, so both
 * families end in the same two base calls.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow alphabetical field order, so a subclass must cast each mapped slot to fit its
   * position. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivFilter, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, LabelTabLayout tabLayout, View view1, View view7,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.view7 = view7;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view stays detached.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent layout params.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout over an already inflated view and casts the result to
    // this type.
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
