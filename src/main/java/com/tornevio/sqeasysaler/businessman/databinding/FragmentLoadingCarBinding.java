/*
 * Exposes typed fields for the six views with ids in fragment_loading_car: two images, a
 * DrawerLayout, a FragmentContainerView, a LabelTabLayout and a ViewPager2. The static inflate and
 * bind factories hand the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass sets each final field once through the protected constructor. The DrawerLayout field
 * refers to the layout root itself, because the subclass passes its root slot to it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_loading_car.
 */
public abstract class FragmentLoadingCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Filled from the root slot rather than from a mapped id, so this field and the binding's root
   * name the same view.
   */
  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentLoadingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFilter, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, LabelTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater; with true, the new tree is added to
    // root.
    return ViewDataBinding.<FragmentLoadingCarBinding>inflateInternal(inflater, R.layout.fragment_loading_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentLoadingCarBinding>inflateInternal(inflater, R.layout.fragment_loading_car, null, false, component);
  }

  public static FragmentLoadingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from fragment_loading_car; the cast
    // narrows the common binding type.
    return (FragmentLoadingCarBinding)bind(component, view, R.layout.fragment_loading_car);
  }
}
