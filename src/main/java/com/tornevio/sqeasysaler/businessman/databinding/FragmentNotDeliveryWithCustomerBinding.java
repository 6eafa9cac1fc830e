/*
 * Holds typed references to the two views of the fragment_not_delivery_with_customer layout, a
 * refresh layout and a recycler. It also offers inflate and bind factories that all resolve to
 * that layout id. The concrete subclass passes the views in through the protected constructor. The
 * deprecated overloads accept an explicit component, while the others use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNotDeliveryWithCustomerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvNotDeliveryForCustomer;

  /**
   * Both views are stored as given. The subclass passes the layout root as refreshLayout, so that
   * field doubles as the root reference.
   */
  protected FragmentNotDeliveryWithCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rvNotDeliveryForCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvNotDeliveryForCustomer = rvNotDeliveryForCustomer;
  }

  @NonNull
  public static FragmentNotDeliveryWithCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotDeliveryWithCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotDeliveryWithCustomerBinding>inflateInternal(inflater, R.layout.fragment_not_delivery_with_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotDeliveryWithCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotDeliveryWithCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNotDeliveryWithCustomerBinding>inflateInternal(inflater, R.layout.fragment_not_delivery_with_customer, null, false, component);
  }

  public static FragmentNotDeliveryWithCustomerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotDeliveryWithCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from fragment_not_delivery_with_customer.
    return (FragmentNotDeliveryWithCustomerBinding)bind(component, view, R.layout.fragment_not_delivery_with_customer);
  }
}
