/*
 * Declares the fifteen view fields of the create replenish order fragment and the static factories
 * that produce them from R.layout.fragment_create_replenish_order. inflate calls go through
 * ViewDataBinding.inflateInternal and bind calls through the superclass bind with the same layout
 * id. Overloads without a component fill in DataBindingUtil's default one. The subclass
 * FragmentCreateReplenishOrderBindingImpl locates the views and passes them to the protected
 * constructor.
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
 * Holds one final, non-null field for each view with an id in fragment_create_replenish_order.
 */
public abstract class FragmentCreateReplenishOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llSelectProduct;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlKType;

  @NonNull
  public final EmptySwipeRecyclerView rvReplenishProduct;

  @NonNull
  public final TextView tvCreateReplenishOrder;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvFragmentTitel;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvQtyTotal;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvkType;

  /**
   * Parameters after _localFieldCount come in the id order of slots 1 to 15 in
   * FragmentCreateReplenishOrderBindingImpl. With seven TextViews, three LinearLayouts, two
   * RelativeLayouts and two ImageViews, a wrong order still compiles and assigns the wrong view.
   */
  protected FragmentCreateReplenishOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout llScanCode,
      LinearLayout llSelectProduct, LinearLayout llSupplier, RelativeLayout rlEType,
      RelativeLayout rlKType, EmptySwipeRecyclerView rvReplenishProduct,
      TextView tvCreateReplenishOrder, TextView tvEType, TextView tvFragmentTitel,
      TextView tvOrderTotal, TextView tvQtyTotal, TextView tvSupplier, TextView tvkType) {
    // The subclass passes 0 here, so the superclass tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llScanCode = llScanCode;
    this.llSelectProduct = llSelectProduct;
    this.llSupplier = llSupplier;
    this.rlEType = rlEType;
    this.rlKType = rlKType;
    this.rvReplenishProduct = rvReplenishProduct;
    this.tvCreateReplenishOrder = tvCreateReplenishOrder;
    this.tvEType = tvEType;
    this.tvFragmentTitel = tvFragmentTitel;
    this.tvOrderTotal = tvOrderTotal;
    this.tvQtyTotal = tvQtyTotal;
    this.tvSupplier = tvSupplier;
    this.tvkType = tvkType;
  }

  /**
   * Uses the default component. root, if given, supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the overload above ends here.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReplenishOrderBinding>inflateInternal(inflater, R.layout.fragment_create_replenish_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view gets no layout parameters from a parent and the
   * caller must attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateReplenishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReplenishOrderBinding>inflateInternal(inflater, R.layout.fragment_create_replenish_order, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, so no new views are created.
   */
  public static FragmentCreateReplenishOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The superclass bind returns a general ViewDataBinding for the layout id, which is cast to this
   * type.
   */
  @Deprecated
  public static FragmentCreateReplenishOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateReplenishOrderBinding)bind(component, view, R.layout.fragment_create_replenish_order);
  }
}
