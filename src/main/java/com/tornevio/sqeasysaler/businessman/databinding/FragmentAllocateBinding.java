/*
 * Gives typed access to the eleven views of the fragment_allocate layout, whose root is the
 * DrawerLayout held in sideDl, and provides static factories to inflate that layout or bind to an
 * existing view. Inflation and binding go through ViewDataBinding, which constructs the concrete
 * subclass. That subclass finds the views and feeds them to the protected constructor in parameter
 * order. The fields are final, so a binding keeps the same views for its whole life; to get fresh
 * views, inflate a new binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class FragmentAllocateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * sideDl is the layout's root view, so it is the same view that getRoot() returns for this
   * binding.
   */
  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final TextView tvConsolidatedDistribution;

  @NonNull
  public final TextView tvFilterAllocateType;

  @NonNull
  public final View view1;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Neighbours of the same type, such as ivBack and ivFilter, the two TextViews, and view1 and
   * view7, are told apart only by position. The subclass call must therefore list them in exactly
   * this order.
   */
  protected FragmentAllocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivFilter, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, LabelTabLayout tabLayout,
      TextView tvConsolidatedDistribution, TextView tvFilterAllocateType, View view1, View view7,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tabLayout = tabLayout;
    this.tvConsolidatedDistribution = tvConsolidatedDistribution;
    this.tvFilterAllocateType = tvFilterAllocateType;
    this.view1 = view1;
    this.view7 = view7;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads delegate either here or to the root-less variant below. Both
    // pass the fragment_allocate layout id so the library builds the matching subclass.
    return ViewDataBinding.<FragmentAllocateBinding>inflateInternal(inflater, R.layout.fragment_allocate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllocateBinding>inflateInternal(inflater, R.layout.fragment_allocate, null, false, component);
  }

  public static FragmentAllocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllocateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllocateBinding)bind(component, view, R.layout.fragment_allocate);
  }
}
