/*
 * Holds final, typed references to the views of the fragment_create_car_sales_order layout, and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one. Only
 * those overloads pass the layout id to ViewDataBinding. A concrete subclass finds the views and
 * hands them to the protected constructor, which sets every field once.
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

/**
 * Abstract, so any instance the factories return is a subclass that supplies the views.
 */
public abstract class FragmentCreateCarSalesOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestion;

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
   * Typed as a LinearLayout, unlike rlKType and rlTitle, so code that expects a RelativeLayout
   * here will not compile.
   */
  @NonNull
  public final LinearLayout rlEType;

  @NonNull
  public final RelativeLayout rlKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as the EmptySwipeRecyclerView from the modulecomponent package, so callers reach that
   * widget's own methods without a cast.
   */
  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvPTypeAmount;

  @NonNull
  public final TextView tvReceivablePTypeAmountTotal;

  @NonNull
  public final TextView tvkType;

  @NonNull
  public final View vDividingBottom;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass views in
   * exactly this order. Two views of the same type given in swapped order would still compile and
   * land in the wrong fields. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected FragmentCreateCarSalesOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEType, ImageView ivMore,
      ImageView ivQuestion, ImageView ivRight, ImageView ivRightEType, ImageView ivWareHouse,
      LinearLayout llExchange, LinearLayout llRetrun, LinearLayout llSale, LinearLayout llScanCode,
      RelativeLayout rlBottom, LinearLayout rlEType, RelativeLayout rlKType,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvCreate, TextView tvCustomer,
      TextView tvEType, TextView tvPTypeAmount, TextView tvReceivablePTypeAmountTotal,
      TextView tvkType, View vDividingBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEType = ivEType;
    this.ivMore = ivMore;
    this.ivQuestion = ivQuestion;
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
    this.tvPTypeAmount = tvPTypeAmount;
    this.tvReceivablePTypeAmountTotal = tvReceivablePTypeAmountTotal;
    this.tvkType = tvkType;
    this.vDividingBottom = vDividingBottom;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
   * root only supplies layout parameters for the new tree's root view.
   */
  @NonNull
  public static FragmentCreateCarSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource id and the caller's arguments to ViewDataBinding.inflateInternal,
   * which inflates the tree and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateCarSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCarSalesOrderBinding>inflateInternal(inflater, R.layout.fragment_create_car_sales_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreateCarSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCarSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCarSalesOrderBinding>inflateInternal(inflater, R.layout.fragment_create_car_sales_order, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, such as a fragment's existing root, instead of
   * inflating a new tree.
   */
  public static FragmentCreateCarSalesOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCarSalesOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result comes back
    // as the base type, hence the cast.
    return (FragmentCreateCarSalesOrderBinding)bind(component, view, R.layout.fragment_create_car_sales_order);
  }
}
