/*
 * Base binding for the arrears customer search layout. It keeps fifteen views, among them an
 * AutoSearchEditText, a SmartRefreshLayout and a RecyclerView, so screen code reads them as fields
 * instead of looking them up. The constructor only stores what a subclass found. The inflate and
 * bind overloads all reach ViewDataBinding with R.layout.fragment_arrears_customer_search, and the
 * shorter ones supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_arrears_customer_search.
 */
public abstract class FragmentArrearsCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvArrearsCustomer;

  @NonNull
  public final TextView tvArrearsAmount;

  @NonNull
  public final TextView tvArrearsCustomerTotal;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPreReceipt;

  /**
   * The view parameters come in the same order as the subclass passes bindings[1] through
   * bindings[15], so adding or removing a view means changing both this list and those casts.
   */
  protected FragmentArrearsCustomerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack, ImageView ivCancelSearch,
      LinearLayout llSelectDate, LinearLayout llToSearch, SmartRefreshLayout refreshLayout,
      RelativeLayout rlFilter, RelativeLayout rlSearch, RecyclerView rvArrearsCustomer,
      TextView tvArrearsAmount, TextView tvArrearsCustomerTotal, TextView tvCancelSearch,
      TextView tvDateRange, TextView tvFilter, TextView tvPreReceipt) {
    // The base class receives the root and the observed-field count before the final view fields
    // are assigned; each field is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.llSelectDate = llSelectDate;
    this.llToSearch = llToSearch;
    this.refreshLayout = refreshLayout;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.rvArrearsCustomer = rvArrearsCustomer;
    this.tvArrearsAmount = tvArrearsAmount;
    this.tvArrearsCustomerTotal = tvArrearsCustomerTotal;
    this.tvCancelSearch = tvCancelSearch;
    this.tvDateRange = tvDateRange;
    this.tvFilter = tvFilter;
    this.tvPreReceipt = tvPreReceipt;
  }

  @NonNull
  public static FragmentArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_arrears_customer_search against root, attaches it only if attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<FragmentArrearsCustomerSearchBinding>inflateInternal(inflater, R.layout.fragment_arrears_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentArrearsCustomerSearchBinding>inflateInternal(inflater, R.layout.fragment_arrears_customer_search, null, false, component);
  }

  public static FragmentArrearsCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrearsCustomerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects the view to have been inflated from
    // fragment_arrears_customer_search.
    return (FragmentArrearsCustomerSearchBinding)bind(component, view, R.layout.fragment_arrears_customer_search);
  }
}
