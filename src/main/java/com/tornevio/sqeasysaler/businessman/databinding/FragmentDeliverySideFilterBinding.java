/*
 * Holds typed references to the views of the delivery side filter layout and offers static ways to
 * inflate or bind it. The inflate overloads differ only in parent, attach choice and component,
 * and all resolve to inflateInternal with R.layout.fragment_delivery_side_filter. bind adopts a
 * view already built from that layout. Fields are set once by the protected constructor from views
 * the concrete subclass looks up.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentDeliverySideFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Typed as a plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View view1;

  protected FragmentDeliverySideFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LinearLayout lyCustomer, TextView okTv,
      TextView resetTv, TextView tvCustomerName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.lyCustomer = lyCustomer;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvCustomerName = tvCustomerName;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentDeliverySideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySideFilterBinding>inflateInternal(inflater, R.layout.fragment_delivery_side_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverySideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentDeliverySideFilterBinding>inflateInternal(inflater, R.layout.fragment_delivery_side_filter, null, false, component);
  }

  public static FragmentDeliverySideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySideFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this class.
    return (FragmentDeliverySideFilterBinding)bind(component, view, R.layout.fragment_delivery_side_filter);
  }
}
