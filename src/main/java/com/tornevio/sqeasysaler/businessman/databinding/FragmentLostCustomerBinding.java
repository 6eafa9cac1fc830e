/*
 * Declares a typed field for each view with an id in fragment_lost_customer, and static factories
 * that produce the binding either by inflating that layout or by wrapping a view tree that is
 * already inflated. The constructor only stores the twelve views it is given, so a subclass has to
 * locate them and pass them in the declared order. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the matching deprecated overload.
 * That overload then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_lost_customer.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_lost_customer.
 */
public abstract class FragmentLostCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyReplace;

  @NonNull
  public final LinearLayout lyReplaceBox;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvMissingCustomerDays;

  @NonNull
  public final TextView tvByType;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvNotContactDaysTitle;

  /**
   * Parameters are matched by position. Swapping two views of the same type, such as two of the
   * five TextViews, still compiles but points each field at the other view. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected FragmentLostCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout lyLabel, LinearLayout lyReplace, LinearLayout lyReplaceBox,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rvMissingCustomerDays,
      TextView tvByType, TextView tvDays, TextView tvFilterType, TextView tvLabelName,
      TextView tvNotContactDaysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.lyLabel = lyLabel;
    this.lyReplace = lyReplace;
    this.lyReplaceBox = lyReplaceBox;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvMissingCustomerDays = rvMissingCustomerDays;
    this.tvByType = tvByType;
    this.tvDays = tvDays;
    this.tvFilterType = tvFilterType;
    this.tvLabelName = tvLabelName;
    this.tvNotContactDaysTitle = tvNotContactDaysTitle;
  }

  @NonNull
  public static FragmentLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set globally through DataBindingUtil, so callers do
    // not need to pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout params for the inflated root view even if
    // attachToRoot is false. When attachToRoot is true, the returned binding's root is already a
    // child of root.
    return ViewDataBinding.<FragmentLostCustomerBinding>inflateInternal(inflater, R.layout.fragment_lost_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLostCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path below, so the inflated view is not attached anywhere and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentLostCustomerBinding>inflateInternal(inflater, R.layout.fragment_lost_customer, null, false, component);
  }

  public static FragmentLostCustomerBinding bind(@NonNull View view) {
    // Does not inflate anything. It wraps a view that was already inflated from
    // fragment_lost_customer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_lost_customer tree. A view inflated from
    // another layout cannot supply these twelve fields.
    return (FragmentLostCustomerBinding)bind(component, view, R.layout.fragment_lost_customer);
  }
}
