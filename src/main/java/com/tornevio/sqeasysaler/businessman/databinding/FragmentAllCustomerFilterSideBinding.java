/*
 * Gives typed, direct access to the views of the fragment_all_customer_filter_side layout. These
 * are two selection rows with their texts, a label group, two plain View fields, and a bottom bar
 * holding reset and confirm texts. Its factories pass R.layout.fragment_all_customer_filter_side
 * to the ViewDataBinding internals, which build the concrete binding for that layout. That binding
 * fills these fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAllCustomerFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llSelectCustomer;

  @NonNull
  public final LinearLayout llSelectDirectors;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Subclasses pass views already found in the inflated tree, and the final fields keep those
   * objects for the binding's whole life.
   */
  protected FragmentAllCustomerFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout llSelectCustomer, LinearLayout llSelectDirectors, TextView tvClientName,
      TextView tvDirector, TextView tvReset, TextView tvSure, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.llSelectCustomer = llSelectCustomer;
    this.llSelectDirectors = llSelectDirectors;
    this.tvClientName = tvClientName;
    this.tvDirector = tvDirector;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentAllCustomerFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root now. False uses root only for layout parameters and
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCustomerFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCustomerFilterSideBinding>inflateInternal(inflater, R.layout.fragment_all_customer_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCustomerFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCustomerFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view has no layout parameters until it is placed in a container.
    return ViewDataBinding.<FragmentAllCustomerFilterSideBinding>inflateInternal(inflater, R.layout.fragment_all_customer_filter_side, null, false, component);
  }

  public static FragmentAllCustomerFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCustomerFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view has to come from this layout for the cast
    // to hold.
    return (FragmentAllCustomerFilterSideBinding)bind(component, view, R.layout.fragment_all_customer_filter_side);
  }
}
