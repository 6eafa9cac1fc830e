/*
 * Holds typed references to the views of the fragment_create_sales_order layout and exposes the
 * static inflate and bind calls that produce them. The overloads without a component fall through
 * to the deprecated ones with DataBindingUtil's default component, and those call the library's
 * inflateInternal or bind with this layout id. Either way the library creates the concrete
 * subclass. That subclass finds the views and passes them to the protected constructor, which
 * fills the final fields once.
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

public abstract class FragmentCreateSalesOrderBinding extends ViewDataBinding {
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
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A LinearLayout even though neighbouring containers such as rlKType are RelativeLayouts; cast
   * and layout-param code must follow this type.
   */
  @NonNull
  public final LinearLayout rlEType;

  @NonNull
  public final RelativeLayout rlKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * EmptySwipeRecyclerView from the project's widget module, exposed directly so its extra methods
   * need no cast.
   */
  @NonNull
  public final EmptySwipeRecyclerView rv;

  /**
   * Typed BLTextView rather than a plain TextView; the layout element with id tvCreate must be
   * that class, or the subclass cast throws.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvPTypeAmount;

  @NonNull
  public final TextView tvPTypeAmountTotal;

  @NonNull
  public final TextView tvkType;

  @NonNull
  public final View vDividingBottom;

  /**
   * Parameters arrive positionally in field order, so adding or removing a view means changing
   * this signature and the subclass call together. _localFieldCount sets how many observable
   * fields the base class keeps listeners for.
   */
  protected FragmentCreateSalesOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEType, ImageView ivMore, ImageView ivRight,
      ImageView ivRightEType, ImageView ivWareHouse, LinearLayout llExchange, LinearLayout llReturn,
      LinearLayout llSale, LinearLayout llScanCode, RelativeLayout rlBottom, LinearLayout rlEType,
      RelativeLayout rlKType, RelativeLayout rlTitle, EmptySwipeRecyclerView rv,
      BLTextView tvCreate, TextView tvCustomer, TextView tvEType, TextView tvPTypeAmount,
      TextView tvPTypeAmountTotal, TextView tvkType, View vDividingBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEType = ivEType;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivRightEType = ivRightEType;
    this.ivWareHouse = ivWareHouse;
    this.llExchange = llExchange;
    this.llReturn = llReturn;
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
    this.tvPTypeAmountTotal = tvPTypeAmountTotal;
    this.tvkType = tvkType;
    this.vDividingBottom = vDividingBottom;
  }

  /**
   * When called from a fragment's onCreateView, passing the container with attachToRoot false
   * gives the root proper layout params and leaves attaching the view to the fragment framework.
   */
  @NonNull
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_sales_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; the inflated tree is getRoot() on the result.
    return ViewDataBinding.<FragmentCreateSalesOrderBinding>inflateInternal(inflater, R.layout.fragment_create_sales_order, root, attachToRoot, component);
  }

  /**
   * Useful when the caller adds the root view to a parent itself later.
   */
  @NonNull
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_sales_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSalesOrderBinding>inflateInternal(inflater, R.layout.fragment_create_sales_order, null, false, component);
  }

  /**
   * Binds to an existing view tree inflated from fragment_create_sales_order.
   */
  public static FragmentCreateSalesOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateSalesOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated path for callers with their own component; the annotation allows null.
    return (FragmentCreateSalesOrderBinding)bind(component, view, R.layout.fragment_create_sales_order);
  }
}
