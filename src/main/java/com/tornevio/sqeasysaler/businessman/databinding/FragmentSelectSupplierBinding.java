/*
 * Declares the binding type for the fragment_select_supplier layout, with eight final view fields
 * and static factories. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind and cast the
 * result. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * fields are set once, by a subclass, through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectSupplierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * A ConstraintLayout from inside the tree, held alongside the other views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A BLRelativeLayout from the com.noober.background library; searchEt and ivCancelSearch sit
   * beside it among the fields.
   */
  @NonNull
  public final BLRelativeLayout relativeLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final AutoSearchEditText searchEt;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order must match the field assignments below. Several parameters share a base
   * type, so a caller that mixes them up still compiles.
   */
  protected FragmentSelectSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout constraintLayout,
      BLImageView ivCancelSearch, SmartRefreshLayout refreshLayout,
      BLRelativeLayout relativeLayout, EmptySwipeRecyclerView rv, AutoSearchEditText searchEt,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraintLayout = constraintLayout;
    this.ivCancelSearch = ivCancelSearch;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rv = rv;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is a parent to attach to only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every factory here produces the same tree shape.
    return ViewDataBinding.<FragmentSelectSupplierBinding>inflateInternal(inflater, R.layout.fragment_select_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSelectSupplierBinding>inflateInternal(inflater, R.layout.fragment_select_supplier, null, false, component);
  }

  public static FragmentSelectSupplierBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_select_supplier tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which this cast narrows to the supplier
    // binding.
    return (FragmentSelectSupplierBinding)bind(component, view, R.layout.fragment_select_supplier);
  }
}
