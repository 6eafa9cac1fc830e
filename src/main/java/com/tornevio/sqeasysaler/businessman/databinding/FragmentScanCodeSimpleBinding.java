/*
 * Gives typed access to the views of the fragment_scan_code_simple layout, among them a
 * ViewfinderView from the component module, two ImageViews, a FrameLayout and a plain View. The
 * binding is built either by inflating that layout or by binding a tree already inflated from it.
 * All overloads converge on ViewDataBinding's inflateInternal or bind with
 * fragment_scan_code_simple, and the overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.layout.ViewfinderView;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentScanCodeSimpleBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor. Each one refers to a view in the single tree
   * this binding was made for.
   */
  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewScanCode;

  /**
   * Declared as a plain View, so callers get only the base View API through viewTag.
   */
  @NonNull
  public final View viewTag;

  /**
   * Subclasses supply the views in this order along with the count of observable fields they
   * track; the parent constructor must run before any field is assigned.
   */
  protected FragmentScanCodeSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flushBtn, ImageView ivBack, FrameLayout rim,
      RelativeLayout rlTitle, TextView tvTitle, ViewfinderView viewScanCode, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flushBtn = flushBtn;
    this.ivBack = ivBack;
    this.rim = rim;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewScanCode = viewScanCode;
    this.viewTag = viewTag;
  }

  @NonNull
  public static FragmentScanCodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout params and
    // does not receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_code_simple,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanCodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil with this layout id, and the result is typed to this
    // class by the generic argument.
    return ViewDataBinding.<FragmentScanCodeSimpleBinding>inflateInternal(inflater, R.layout.fragment_scan_code_simple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCodeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are applied to the root until the caller adds
    // the tree somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_code_simple,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanCodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanCodeSimpleBinding>inflateInternal(inflater, R.layout.fragment_scan_code_simple, null, false, component);
  }

  /**
   * Binds an existing tree, using the default component.
   */
  public static FragmentScanCodeSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScanCodeSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_scan_code_simple for the cast of the
    // inherited bind's result to succeed.
    return (FragmentScanCodeSimpleBinding)bind(component, view, R.layout.fragment_scan_code_simple);
  }
}
