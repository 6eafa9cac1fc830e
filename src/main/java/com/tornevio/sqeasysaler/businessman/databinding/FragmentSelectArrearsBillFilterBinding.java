/*
 * Gives typed access to the eight id'd views of fragment_select_arrears_bill_filter. These include
 * two text rows wrapped in LinearLayouts, a ConstraintLayout holding two BLTextViews named okTv
 * and resetTv, and a plain View named view1. The static inflate overloads create the layout's view
 * tree, while the bind overloads wrap a tree that already exists. Each overload ends in
 * ViewDataBinding with this layout's id. The overloads without a component supply
 * DataBindingUtil's default component and call the deprecated overloads that take it as Object.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentSelectArrearsBillFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBt;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyOrderTypeName;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvOrderTypeName;

  /**
   * Declared as a plain View, so code using it can call only View methods unless it casts.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments follow alphabetical field order (clBt, lyDealWithName, ..., view1), not their
   * position in the layout. The concrete subclass must keep to this order.
   */
  protected FragmentSelectArrearsBillFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBt,
      LinearLayout lyDealWithName, LinearLayout lyOrderTypeName, BLTextView okTv, BLTextView resetTv,
      TextView tvDealWithName, TextView tvOrderTypeName, View view1) {
    // The super call must come first in Java; the root and component are registered before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.lyDealWithName = lyDealWithName;
    this.lyOrderTypeName = lyOrderTypeName;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvDealWithName = tvDealWithName;
    this.tvOrderTypeName = tvOrderTypeName;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentSelectArrearsBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_arrears_bill_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectArrearsBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only the layout params, and the caller attaches the
    // view itself.
    return ViewDataBinding.<FragmentSelectArrearsBillFilterBinding>inflateInternal(inflater, R.layout.fragment_select_arrears_bill_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectArrearsBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_arrears_bill_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectArrearsBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new view detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentSelectArrearsBillFilterBinding>inflateInternal(inflater, R.layout.fragment_select_arrears_bill_filter, null, false, component);
  }

  public static FragmentSelectArrearsBillFilterBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectArrearsBillFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to obtain the matching binding from DataBindingUtil. The cast expects
    // that binding to extend this type.
    return (FragmentSelectArrearsBillFilterBinding)bind(component, view, R.layout.fragment_select_arrears_bill_filter);
  }
}
