/*
 * Gives typed access to each id-bearing view of the fragment_receipt layout, plus the static entry
 * points that create the binding. Callers either inflate the layout through an inflate overload or
 * wrap an already inflated tree with bind. Both paths hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the public fields through the protected constructor. The
 * fields are final and set once, so a binding keeps pointing at the same views for its whole life.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract: the views reach it only through a subclass constructor such as
 * FragmentReceiptBindingImpl's, which pulls each one from a slot of the mapped view array.
 */
public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountedPrice;

  @NonNull
  public final EditText etUseAdvancePayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvAccount;

  @NonNull
  public final LinearLayout lvAccountContent;

  @NonNull
  public final LinearLayout lvSelectPayer;

  @NonNull
  public final LinearLayout lvSelectUnit;

  @NonNull
  public final AppBarLayout nsView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Typed as SwipeRecyclerView, unlike rvAccount below, so that library's methods can be called on
   * it without a cast.
   */
  @NonNull
  public final SwipeRecyclerView rvBills;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvBeforeReceivable;

  @NonNull
  public final TextView tvDiscountedPriceName;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountName;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvPayerName;

  @NonNull
  public final TextView tvQty;

  /**
   * tvSelectAccount, tvSelectArrearsBill and tvSubmit are BLTextView, not plain TextView; the Impl
   * casts their slots to that class, so the layout must declare them with it or the cast throws at
   * runtime.
   */
  @NonNull
  public final BLTextView tvSelectAccount;

  @NonNull
  public final BLTextView tvSelectArrearsBill;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTotalSettlement;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUseAdvancePaymentName;

  /**
   * view1 to view4 are declared only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters are sorted alphabetically by field name and matched by position, not name: the Impl
   * passes its slots in exactly this order, so swapping two parameters of the same type, such as
   * two TextViews, would still compile and silently bind the wrong views.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDiscountedPrice, EditText etUseAdvancePayment, ImageView ivBack,
      LinearLayout lvAccount, LinearLayout lvAccountContent, LinearLayout lvSelectPayer,
      LinearLayout lvSelectUnit, AppBarLayout nsView, RelativeLayout rlBottom, RecyclerView rvAccount,
      SwipeRecyclerView rvBills, RelativeLayout rvTitle, TextView tvAccountTotal,
      TextView tvBeforeReceivable, TextView tvDiscountedPriceName, TextView tvFragmentTitle,
      TextView tvPayAmount, TextView tvPayAmountName, TextView tvPayer, TextView tvPayerName,
      TextView tvQty, BLTextView tvSelectAccount, BLTextView tvSelectArrearsBill, BLTextView tvSubmit,
      TextView tvTotalSettlement, TextView tvUnit, TextView tvUnitName,
      TextView tvUseAdvancePaymentName, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountedPrice = etDiscountedPrice;
    this.etUseAdvancePayment = etUseAdvancePayment;
    this.ivBack = ivBack;
    this.lvAccount = lvAccount;
    this.lvAccountContent = lvAccountContent;
    this.lvSelectPayer = lvSelectPayer;
    this.lvSelectUnit = lvSelectUnit;
    this.nsView = nsView;
    this.rlBottom = rlBottom;
    this.rvAccount = rvAccount;
    this.rvBills = rvBills;
    this.rvTitle = rvTitle;
    this.tvAccountTotal = tvAccountTotal;
    this.tvBeforeReceivable = tvBeforeReceivable;
    this.tvDiscountedPriceName = tvDiscountedPriceName;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountName = tvPayAmountName;
    this.tvPayer = tvPayer;
    this.tvPayerName = tvPayerName;
    this.tvQty = tvQty;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectArrearsBill = tvSelectArrearsBill;
    this.tvSubmit = tvSubmit;
    this.tvTotalSettlement = tvTotalSettlement;
    this.tvUnit = tvUnit;
    this.tvUnitName = tvUnitName;
    this.tvUseAdvancePaymentName = tvUseAdvancePaymentName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Most callers use this overload; it forwards with the default component, which is null unless
   * the app has set one.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_receipt into root, attaching the result only when attachToRoot is
    // true, and returns the binding the library built for that layout id.
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container and the
   * view stays unattached, so the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere; the view must be the root of fragment_receipt for the
   * library to match it to this binding.
   */
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's binding
    // type.
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
