/*
 * Declares typed, final references to six views of the fragment_note_info layout, and static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil's default component and calls its sibling
 * overload. That overload goes through ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_note_info. The class is abstract and the views arrive through its protected
 * constructor, so a concrete subclass supplies them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentNoteInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final com.tornevio.modulecomponent.widget.layout.LabelTabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View view1;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view once, so the fields never change after construction; the first three
   * arguments go straight to the ViewDataBinding constructor.
   */
  protected FragmentNoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, com.tornevio.modulecomponent.widget.layout.LabelTabLayout tabLayout,
      TextView tvAdd, View view1, View view7, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.view1 = view1;
    this.view7 = view7;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_note_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_note_info, null, false, component);
  }

  public static FragmentNoteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view and the fragment_note_info layout id;
    // the cast narrows it to this type.
    return (FragmentNoteInfoBinding)bind(component, view, R.layout.fragment_note_info);
  }
}
