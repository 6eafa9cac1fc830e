/*
 * Declares the view fields of the create receipt order fragment and the static ways to obtain
 * them. The inflate overloads inflate R.layout.fragment_create_receipt_order through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument delegate with DataBindingUtil's default
 * component. The subclass FragmentCreateReceiptOrderBindingImpl supplies the views through the
 * protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final, non-null field for each view with an id in fragment_create_receipt_order.
 */
public abstract class FragmentCreateReceiptOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lvSelectPayer;

  @NonNull
  public final LinearLayout lvSelectUnit;

  @NonNull
  public final SwipeRecyclerView rvBills;

  @NonNull
  public final TextView tvBeforeReceivable;

  @NonNull
  public final TextView tvPayerName;

  @NonNull
  public final TextView tvSelectArrearsBill;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalSettlement;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Parameters after _localFieldCount follow the alphabetical id order of slots 1 to 11 in
   * FragmentCreateReceiptOrderBindingImpl, which passes them by position. Several share a type,
   * such as ivBack and ivMore, so a reordered call would still compile but assign the wrong views.
   */
  protected FragmentCreateReceiptOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lvSelectPayer,
      LinearLayout lvSelectUnit, SwipeRecyclerView rvBills, TextView tvBeforeReceivable,
      TextView tvPayerName, TextView tvSelectArrearsBill, TextView tvSubmit,
      TextView tvTotalSettlement, TextView tvUnitName) {
    // _localFieldCount is the number of observable fields the superclass tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lvSelectPayer = lvSelectPayer;
    this.lvSelectUnit = lvSelectUnit;
    this.rvBills = rvBills;
    this.tvBeforeReceivable = tvBeforeReceivable;
    this.tvPayerName = tvPayerName;
    this.tvSelectArrearsBill = tvSelectArrearsBill;
    this.tvSubmit = tvSubmit;
    this.tvTotalSettlement = tvTotalSettlement;
    this.tvUnitName = tvUnitName;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.fragment_create_receipt_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReceiptOrderBinding>inflateInternal(inflater, R.layout.fragment_create_receipt_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_receipt_order instead of inflating a new
   * one, using the default component.
   */
  public static FragmentCreateReceiptOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the superclass bind which binding to create for view, and the result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentCreateReceiptOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateReceiptOrderBinding)bind(component, view, R.layout.fragment_create_receipt_order);
  }
}
