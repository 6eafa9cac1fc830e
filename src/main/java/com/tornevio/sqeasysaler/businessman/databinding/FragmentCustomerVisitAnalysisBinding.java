/*
 * Holds the eight id-marked views of fragment_customer_visit_analysis and gives static inflate and
 * bind entry points for them. The views are a ConstraintLayout, an ImageView, a LinearLayout, a
 * LabelTabLayout, two TextViews, a plain View and a ViewPager2. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Abstract: the concrete binding for this layout supplies the views through the protected
 * constructor.
 */
public abstract class FragmentCustomerVisitAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final TextView tvPagerName;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final View v;

  /**
   * The ViewPager2 and the LabelTabLayout are separate fields; nothing in this class links tabs to
   * pages, so the caller must do it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentCustomerVisitAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      ImageView ivBack,
      LinearLayout llDate,
      LabelTabLayout tabLayout,
      TextView tvPagerName,
      TextView tvSelectDate,
      View v,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.tabLayout = tabLayout;
    this.tvPagerName = tvPagerName;
    this.tvSelectDate = tvSelectDate;
    this.v = v;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCustomerVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or only take layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerVisitAnalysisBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerVisitAnalysisBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_analysis, null, false, component);
  }

  public static FragmentCustomerVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerVisitAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result of the base bind is cast to this type.
    return (FragmentCustomerVisitAnalysisBinding)bind(component, view, R.layout.fragment_customer_visit_analysis);
  }
}
