/*
 * Declares a typed holder for the seven views with ids in fragment_etype_submit_bill: an
 * ImageView, a BLRelativeLayout, a SmartRefreshLayout, a RecyclerView and three TextViews.
 * Instances come from the static inflate methods or from bind on a tree already inflated, and each
 * delegates to ViewDataBinding with this layout's resource id. The constructor sets the fields
 * once, and nothing reassigns them.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers go through inflate or bind, which return the subclass registered for this
 * layout.
 */
public abstract class FragmentEtypeSubmitBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLRelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are wired by position, so the subclass must pass them in this exact order. The three
   * TextViews share a type, so a swap among them is not caught at compile time.
   */
  protected FragmentEtypeSubmitBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, BLRelativeLayout rlTitle, RecyclerView rv,
      TextView tvETypeName, TextView tvHistoryTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvETypeName = tvETypeName;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated root to root at once; false only uses root's layout
   * parameters.
   */
  @NonNull
  public static FragmentEtypeSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEtypeSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_etype_submit_bill and returns that layout's
    // binding subclass, with the component passed along unchanged.
    return ViewDataBinding.<FragmentEtypeSubmitBillBinding>inflateInternal(inflater, R.layout.fragment_etype_submit_bill, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent, so the root has no parent layout parameters until it
   * is added.
   */
  @NonNull
  public static FragmentEtypeSubmitBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEtypeSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEtypeSubmitBillBinding>inflateInternal(inflater, R.layout.fragment_etype_submit_bill, null, false, component);
  }

  /**
   * Wraps an existing tree without inflating it; the view must come from
   * fragment_etype_submit_bill for the cast in the overload below to hold.
   */
  public static FragmentEtypeSubmitBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEtypeSubmitBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEtypeSubmitBillBinding)bind(component, view, R.layout.fragment_etype_submit_bill);
  }
}
