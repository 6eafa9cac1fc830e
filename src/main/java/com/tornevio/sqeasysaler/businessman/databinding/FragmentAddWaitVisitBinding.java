/*
 * Exposes the views of the fragment_add_wait_visit layout as public final fields, among them a
 * SmartRefreshLayout and the component module's EmptySwipeRecyclerView, which are typed by their
 * library classes rather than by platform views. A concrete subclass resolves the eight views and
 * passes them to the protected constructor in alphabetical order. Static inflate and bind
 * overloads without a component look up the default DataBindingComponent and forward, so each one
 * reaches ViewDataBinding with R.layout.fragment_add_wait_visit.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAddWaitVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyPlanTime;

  /**
   * Uses the EmptySwipeRecyclerView class from the shared component module, so its API beyond
   * RecyclerView is defined in that module.
   */
  @NonNull
  public final EmptySwipeRecyclerView recycler;

  /**
   * Typed as the SmartRefreshLayout library class, so refresh and load callbacks are set through
   * that library's API on this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlanTimeName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Of the eight view arguments, five are TextViews, and their order is alphabetical
   * (tvAddCustomer, tvPeriod, tvPlanTimeName, tvTitle). A subclass that reorders them compiles but
   * binds the wrong text views.
   */
  protected FragmentAddWaitVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout lyPlanTime, EmptySwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView tvAddCustomer, TextView tvPeriod,
      TextView tvPlanTimeName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lyPlanTime = lyPlanTime;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvAddCustomer = tvAddCustomer;
    this.tvPeriod = tvPeriod;
    this.tvPlanTimeName = tvPlanTimeName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_add_wait_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWaitVisitBinding>inflateInternal(inflater, R.layout.fragment_add_wait_visit, null, false, component);
  }

  public static FragmentAddWaitVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWaitVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the base method to this layout's binding type.
    return (FragmentAddWaitVisitBinding)bind(component, view, R.layout.fragment_add_wait_visit);
  }
}
