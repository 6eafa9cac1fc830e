/*
 * Exposes the views of the overflow-order creation layout as public final fields and creates them
 * through inflate and bind factories that target that one layout. The views match those the
 * loss-order binding maps, except the stock row uses rlInKType, tvInKType and tvInKTypeName where
 * that binding uses rlOutKType, tvOutKType and tvOutKTypeName. A concrete subclass finds each view
 * by id and hands it to the protected constructor, which only stores it. Factories without a
 * component argument forward to their twins with DataBindingUtil's default component.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentCreateOverFlowOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivETypeRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddPType;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlInKType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeAsterisk;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvInKType;

  @NonNull
  public final TextView tvInKTypeName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View vDividingBottom;

  /**
   * Views are matched by position, not by name; swapping two arguments of the same type, e.g.
   * tvTotalMoney and tvTotalNum, still compiles but binds each field to the other view, so the
   * subclass must keep this order.
   */
  protected FragmentCreateOverFlowOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivETypeRight, ImageView ivMore,
      ImageView ivRight, LinearLayout llAddPType, LinearLayout llHeader, LinearLayout llScan,
      RelativeLayout rlBottom, RelativeLayout rlEType, RelativeLayout rlInKType,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvAsterisk, BLTextView tvCreate,
      TextView tvEType, TextView tvETypeAsterisk, TextView tvETypeName, TextView tvInKType,
      TextView tvInKTypeName, TextView tvTotalMoney, TextView tvTotalNum, View vDividingBottom) {
    // The local field count is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivETypeRight = ivETypeRight;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.llAddPType = llAddPType;
    this.llHeader = llHeader;
    this.llScan = llScan;
    this.rlBottom = rlBottom;
    this.rlEType = rlEType;
    this.rlInKType = rlInKType;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAsterisk = tvAsterisk;
    this.tvCreate = tvCreate;
    this.tvEType = tvEType;
    this.tvETypeAsterisk = tvETypeAsterisk;
    this.tvETypeName = tvETypeName;
    this.tvInKType = tvInKType;
    this.tvInKTypeName = tvInKTypeName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.vDividingBottom = vDividingBottom;
  }

  @NonNull
  public static FragmentCreateOverFlowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOverFlowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the overflow-order layout; with attachToRoot false the parent only
    // lends layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCreateOverFlowOrderBinding>inflateInternal(inflater, R.layout.fragment_create_over_flow_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOverFlowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOverFlowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and the caller must attach
    // the root view itself.
    return ViewDataBinding.<FragmentCreateOverFlowOrderBinding>inflateInternal(inflater, R.layout.fragment_create_over_flow_order, null, false, component);
  }

  public static FragmentCreateOverFlowOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOverFlowOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the result requires view to be the root of this same layout, not of another
    // screen's.
    return (FragmentCreateOverFlowOrderBinding)bind(component, view, R.layout.fragment_create_over_flow_order);
  }
}
