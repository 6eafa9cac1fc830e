/*
 * Declares the two typed view fields of fragment_main, a ViewPager2 and a TabLayout, along with
 * static factories that inflate that layout or wrap a tree that is already inflated. A subclass
 * finds the two views and passes them to the protected constructor, which only stores them. Each
 * overload without a component argument reads DataBindingUtil's default component and forwards to
 * a deprecated overload. That overload calls ViewDataBinding with R.layout.fragment_main, so every
 * factory builds a binding for the same layout.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 fragmentBoxVp;

  @NonNull
  public final TabLayout navigationBarTl;

  /**
   * Arguments are positional: fragmentBoxVp comes before navigationBarTl. The two have different
   * types, so a mismatch here fails at compile time rather than at runtime.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 fragmentBoxVp, TabLayout navigationBarTl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBoxVp = fragmentBoxVp;
    this.navigationBarTl = navigationBarTl;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the global default component, so a component set through DataBindingUtil applies
    // without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_main tree that was already inflated. The cast yields
    // the binding type declared here.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
