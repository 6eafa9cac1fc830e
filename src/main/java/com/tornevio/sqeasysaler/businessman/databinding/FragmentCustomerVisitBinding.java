/*
 * Declares typed, non-null handles for the fourteen views of the customer visit layout, plus the
 * static entry points that create or attach a binding for that layout. The constructor only stores
 * the views it receives. FragmentCustomerVisitBindingImpl decides which mapped slot fills each
 * parameter. Every inflate overload ends in inflateInternal with R.layout.fragment_customer_visit,
 * and every bind overload ends in the base bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * The Impl fills this handle from slot 0 of the mapped array, which is the layout's root, and
   * clears its tag there.
   */
  @NonNull
  public final DrawerLayout dlSide;

  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlFragmentTitle;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final BLTextView tvAddVisitPlan;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvVisitRecord;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must cast each
   * slot to fit its position here. _localFieldCount tells the base class how many observable
   * fields to track; the Impl passes 0.
   */
  protected FragmentCustomerVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, DrawerLayout dlSide, AutoSearchEditText etSearch, BLImageView ivCancelSearch,
      ImageView ivSearch, RelativeLayout rlFragmentTitle, RelativeLayout rlSearch,
      FragmentContainerView sideLabelRightFv, LabelTabLayout tabLayout, TextView tvAddCustomer,
      BLTextView tvAddVisitPlan, TextView tvFragmentTitle, TextView tvVisitRecord,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dlSide = dlSide;
    this.etSearch = etSearch;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.rlFragmentTitle = rlFragmentTitle;
    this.rlSearch = rlSearch;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tabLayout = tabLayout;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAddVisitPlan = tvAddVisitPlan;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvVisitRecord = tvVisitRecord;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCustomerVisitBinding>inflateInternal(inflater, R.layout.fragment_customer_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCustomerVisitBinding>inflateInternal(inflater, R.layout.fragment_customer_visit, null, false, component);
  }

  public static FragmentCustomerVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the base class build the binding for this layout over the given view, then casts the
    // result to this type.
    return (FragmentCustomerVisitBinding)bind(component, view, R.layout.fragment_customer_visit);
  }
}
