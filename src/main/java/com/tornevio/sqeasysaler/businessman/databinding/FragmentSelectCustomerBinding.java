/*
 * Typed holder for the fourteen views of the layout fragment_select_customer. It is reached only
 * through its static inflate and bind methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, every bind overload ends in
 * ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views that a
 * concrete subclass passes in, already cast, into public final fields that callers read directly.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;

@SuppressWarnings("unused")
public abstract class FragmentSelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as AutoSearchEditText, so code working with this binding gets that class's methods
   * without casting.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final FragmentContainerView fragmentV;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * The declared types of ivCancelSearch, rvSearch and rvVisiting must match the view classes in
   * the layout. A mismatch fails at the subclass's cast when the binding is created.
   */
  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivVisitingIcon;

  @NonNull
  public final LinearLayout lvVisiting;

  /**
   * Declared as BLRelativeLayout, the same class as rvVisiting below, so both can be handled as
   * that type directly.
   */
  @NonNull
  public final BLRelativeLayout rvSearch;

  @NonNull
  public final BLRelativeLayout rvVisiting;

  @NonNull
  public final LabelTabLayout tbLabel;

  @NonNull
  public final TextView tvNotCheckCustomer;

  @NonNull
  public final TextView tvTitle;

  protected FragmentSelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AutoSearchEditText etSearch,
      FragmentContainerView fragmentV, ImageView ivAddClient, ImageView ivArrow, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivVisitingIcon, LinearLayout lvVisiting,
      BLRelativeLayout rvSearch, BLRelativeLayout rvVisiting, LabelTabLayout tbLabel,
      TextView tvNotCheckCustomer, TextView tvTitle) {
    // The first three parameters go to ViewDataBinding. The fourteen view parameters after them
    // follow the alphabetical order of the field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.fragmentV = fragmentV;
    this.ivAddClient = ivAddClient;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivVisitingIcon = ivVisitingIcon;
    this.lvVisiting = lvVisiting;
    this.rvSearch = rvSearch;
    this.rvVisiting = rvVisiting;
    this.tbLabel = tbLabel;
    this.tvNotCheckCustomer = tvNotCheckCustomer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted. The parent and the attach flag are passed through as given,
    // so with true the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_customer through ViewDataBinding.inflateInternal and returns the
    // binding created for that layout id.
    return ViewDataBinding.<FragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it, for
    // example by returning it from a fragment.
    return ViewDataBinding.<FragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_customer, null, false, component);
  }

  @NonNull
  public static FragmentSelectCustomerBinding bind(@NonNull View view) {
    // Suited to a view inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding created for fragment_select_customer being of this class.
    return (FragmentSelectCustomerBinding)bind(component, view, R.layout.fragment_select_customer);
  }
}
