/*
 * Gives typed access to the views of the fragment_create_sale_out_of_warehouse_order layout
 * through public final fields and offers static inflate and bind entry points for creating the
 * binding. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call the library's inflateInternal or bind with this layout's
 * resource id, and the library builds the concrete subclass. That subclass looks up the views and
 * hands them to the protected constructor, which is the only place the final fields can be set.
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
 * Abstract, so callers hold this type while the library supplies the instance; it declares no
 * layout variables, only view references.
 */
public abstract class FragmentCreateSaleOutOfWarehouseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEType;

  @NonNull
  public final ImageView ivMore;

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
   * Typed as LinearLayout, unlike rlKType and rlTitle, so RelativeLayout-specific layout rules do
   * not apply to its children.
   */
  @NonNull
  public final LinearLayout rlEType;

  @NonNull
  public final RelativeLayout rlKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the project's EmptySwipeRecyclerView, so the subclass cast fails if the layout
   * element with id rv is any other class.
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
   * Receives views already found and cast by the subclass, in field order; six parameters are
   * ImageView, so two of them swapped would still compile but bind the wrong views.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentCreateSaleOutOfWarehouseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEType, ImageView ivMore, ImageView ivRight,
      ImageView ivRightEType, ImageView ivWareHouse, LinearLayout llExchange, LinearLayout llRetrun,
      LinearLayout llSale, LinearLayout llScanCode, RelativeLayout rlBottom, LinearLayout rlEType,
      RelativeLayout rlKType, RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvCreate,
      TextView tvCustomer, TextView tvEType, TextView tvPTypeAmount,
      TextView tvReceivablePTypeAmountTotal, TextView tvkType, View vDividingBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEType = ivEType;
    this.ivMore = ivMore;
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
   * The default component is null unless the app has set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentCreateSaleOutOfWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_sale_out_of_warehouse_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateSaleOutOfWarehouseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent, as with
    // LayoutInflater.inflate; the result is the binding, and the inflated view is reached through
    // getRoot().
    return ViewDataBinding.<FragmentCreateSaleOutOfWarehouseOrderBinding>inflateInternal(inflater, R.layout.fragment_create_sale_out_of_warehouse_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
   * resolve against; prefer the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentCreateSaleOutOfWarehouseOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_sale_out_of_warehouse_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateSaleOutOfWarehouseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSaleOutOfWarehouseOrderBinding>inflateInternal(inflater, R.layout.fragment_create_sale_out_of_warehouse_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreateSaleOutOfWarehouseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateSaleOutOfWarehouseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast holds
    // because that class extends this one.
    return (FragmentCreateSaleOutOfWarehouseOrderBinding)bind(component, view, R.layout.fragment_create_sale_out_of_warehouse_order);
  }
}
