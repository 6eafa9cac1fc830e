/*
 * Declares the view fields of the depot side-filter layout and the static entry points that
 * produce them. The inflate overloads build R.layout.fragment_depot_side_filter, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so each path ends in
 * inflateInternal or the library bind. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDepotSideFilterBinding extends ViewDataBinding {
  /**
   * The five fields are final and set once by the constructor, so each stays tied to the views of
   * one inflated layout instance.
   */
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells the base class how many observable fields to track; a subclass must
   * pass the views in exactly this parameter order.
   */
  protected FragmentDepotSideFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBt, BLTextView okTv, SmartRefreshLayout refreshLayout,
      BLTextView resetTv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.okTv = okTv;
    this.refreshLayout = refreshLayout;
    this.resetTv = resetTv;
    this.rv = rv;
  }

  @NonNull
  public static FragmentDepotSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepotSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<FragmentDepotSideFilterBinding>inflateInternal(inflater, R.layout.fragment_depot_side_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotSideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepotSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is not attached and gets no layout params from a
    // parent; the caller adds it to a container later.
    return ViewDataBinding.<FragmentDepotSideFilterBinding>inflateInternal(inflater, R.layout.fragment_depot_side_filter, null, false, component);
  }

  public static FragmentDepotSideFilterBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotSideFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentDepotSideFilterBinding)bind(component, view, R.layout.fragment_depot_side_filter);
  }
}
