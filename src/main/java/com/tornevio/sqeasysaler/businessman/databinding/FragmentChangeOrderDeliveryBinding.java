/*
 * Exposes final references to the 21 views of the fragment_change_order_delivery layout. These are
 * five ImageViews, five LinearLayouts, three RelativeLayouts, an EmptySwipeRecyclerView, a
 * BLTextView and six TextViews. The static inflate overloads inflate that layout, and bind wraps
 * an existing tree. All routes pass this layout id to ViewDataBinding, which builds a subclass
 * that resolves each view and hands it to the protected constructor for one-time storage.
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

public abstract class FragmentChangeOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEType;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightEType;

  @NonNull
  public final ImageView ivWareHouse;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llRetrun;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Declared as a LinearLayout, unlike the RelativeLayouts rlBottom, rlKType and rlTitle, so code
   * using it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlEType;

  @NonNull
  public final RelativeLayout rlKType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPTypeAmount;

  @NonNull
  public final TextView tvPTypeAmountTotal;

  @NonNull
  public final TextView tvkType;

  /**
   * The subclass must match this exact order of 21 views. Several runs share a type, such as five
   * ImageViews, four LinearLayouts and six TextViews, so a swap inside a run compiles but binds
   * the wrong view.
   */
  protected FragmentChangeOrderDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEType, ImageView ivRight,
      ImageView ivRightEType, ImageView ivWareHouse, LinearLayout llExchange,
      LinearLayout llRetrun, LinearLayout llSale, LinearLayout llScanCode,
      RelativeLayout rlBottom, LinearLayout rlEType, RelativeLayout rlKType,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, BLTextView tvCreate,
      TextView tvCustomer, TextView tvEType, TextView tvOrderNumber, TextView tvPTypeAmount,
      TextView tvPTypeAmountTotal, TextView tvkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEType = ivEType;
    this.ivRight = ivRight;
    this.ivRightEType = ivRightEType;
    this.ivWareHouse = ivWareHouse;
    this.llExchange = llExchange;
    this.llRetrun = llRetrun;
    this.llSale = llSale;
    this.llScanCode = llScanCode;
    this.rlBottom = rlBottom;
    this.rlEType = rlEType;
    this.rlKType = rlKType;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvCreate = tvCreate;
    this.tvCustomer = tvCustomer;
    this.tvEType = tvEType;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPTypeAmount = tvPTypeAmount;
    this.tvPTypeAmountTotal = tvPTypeAmountTotal;
    this.tvkType = tvkType;
  }

  @NonNull
  public static FragmentChangeOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentChangeOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_change_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentChangeOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_change_order_delivery, null, false, component);
  }

  public static FragmentChangeOrderDeliveryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeOrderDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this abstract type.
    return (FragmentChangeOrderDeliveryBinding)bind(component, view, R.layout.fragment_change_order_delivery);
  }
}
