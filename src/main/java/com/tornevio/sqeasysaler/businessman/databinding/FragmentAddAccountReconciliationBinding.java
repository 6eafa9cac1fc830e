/*
 * Holds typed references to the thirty views of the add account reconciliation layout, plus the
 * same family of static inflate and bind factories as the other bindings, here keyed to
 * R.layout.fragment_add_account_reconciliation. The fields cover plain platform widgets
 * (ImageView, TextView, RelativeLayout, View), a DrawerLayout root, a FragmentContainerView, a
 * SmartRefreshLayout, an EmptySwipeRecyclerView, and a checkbox and text view from the background
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so a caller normally needs only a LayoutInflater or an
 * existing view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances are built by the library through the factories below. The protected
 * constructor expects all thirty views already resolved.
 */
public abstract class FragmentAddAccountReconciliationBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so code can host a fragment inside this layout through this
   * reference.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * The layout's root; the subclass takes it from slot 0 of its mapped array and clears its tag.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDate;

  @NonNull
  public final ImageView ivRightReceive;

  /**
   * Typed as BLCheckBox rather than the platform CheckBox, so code touching it sees that library
   * class.
   */
  @NonNull
  public final BLCheckBox rbCheck;

  /**
   * A SmartRefreshLayout from the refresh library, separate from the EmptySwipeRecyclerView held
   * in rv.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final RelativeLayout rlSelectReceive;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvArTotal;

  /**
   * Typed as BLTextView rather than TextView, unlike the other text fields.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSelectCustomerTitle;

  @NonNull
  public final TextView tvSelectDateTitle;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSelectReceiveTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsReceive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View vLine;

  /**
   * The three base arguments come first, then the views sorted by field name, from container
   * through vLine. A subclass must keep this order, since several parameters share a type and a
   * swap would still compile.
   */
  protected FragmentAddAccountReconciliationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, DrawerLayout drawerLayout,
      ImageView ivBack, ImageView ivRight, ImageView ivRightDate, ImageView ivRightReceive,
      BLCheckBox rbCheck, SmartRefreshLayout refresh, RelativeLayout rlBottom,
      RelativeLayout rlSelectCustomer, RelativeLayout rlSelectDate, RelativeLayout rlSelectReceive,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvArTotal, BLTextView tvCreate,
      TextView tvCustomerName, TextView tvDate, TextView tvDateTips, TextView tvFilter,
      TextView tvReceiveName, TextView tvSelectCustomerTitle, TextView tvSelectDateTitle,
      TextView tvSelectNumber, TextView tvSelectReceiveTitle, TextView tvTips,
      TextView tvTipsReceive, TextView tvTitle, TextView tvTotal, View vLine) {
    // Passes the component, root and field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightDate = ivRightDate;
    this.ivRightReceive = ivRightReceive;
    this.rbCheck = rbCheck;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rlSelectCustomer = rlSelectCustomer;
    this.rlSelectDate = rlSelectDate;
    this.rlSelectReceive = rlSelectReceive;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvArTotal = tvArTotal;
    this.tvCreate = tvCreate;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDateTips = tvDateTips;
    this.tvFilter = tvFilter;
    this.tvReceiveName = tvReceiveName;
    this.tvSelectCustomerTitle = tvSelectCustomerTitle;
    this.tvSelectDateTitle = tvSelectDateTitle;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSelectReceiveTitle = tvSelectReceiveTitle;
    this.tvTips = tvTips;
    this.tvTipsReceive = tvTipsReceive;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentAddAccountReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent for layout params, attaching only when attachToRoot is true, and
    // forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAccountReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_account_reconciliation and binds the resulting root in one
    // call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_account_reconciliation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAccountReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated views have no parent layout params until they are
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_account_reconciliation, null, false, component);
  }

  public static FragmentAddAccountReconciliationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAddAccountReconciliationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base binding that ViewDataBinding.bind returns into this type.
    return (FragmentAddAccountReconciliationBinding)bind(component, view, R.layout.fragment_add_account_reconciliation);
  }
}
