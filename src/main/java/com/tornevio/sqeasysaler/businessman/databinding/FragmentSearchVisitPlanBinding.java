/*
 * Holds the views of the fragment_search_visit_plan layout as typed fields: a title bar with a
 * back image and title text, a divider-like View, and a SmartRefreshLayout wrapping the
 * RecyclerView. Callers get an instance by inflating the layout or by binding a tree already
 * inflated from it. Every overload reaches ViewDataBinding's inflateInternal or bind with
 * fragment_search_visit_plan, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchVisitPlanBinding extends ViewDataBinding {
  /**
   * The public final fields are fixed at construction. Callers use them directly to wire listeners
   * and adapters onto these views.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvTitle is typed as RelativeLayout here, and rvVisitPlanByCustomer is the RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final RecyclerView rvVisitPlanByCustomer;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final View v1;

  /**
   * The parameter order is alphabetical by field name; a subclass must pass the views in exactly
   * this order.
   */
  protected FragmentSearchVisitPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rvTitle, RecyclerView rvVisitPlanByCustomer, TextView tvFragmentTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvTitle = rvTitle;
    this.rvVisitPlanByCustomer = rvVisitPlanByCustomer;
    this.tvFragmentTitle = tvFragmentTitle;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the tree is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_visit_plan, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
    // binding.
    return ViewDataBinding.<FragmentSearchVisitPlanBinding>inflateInternal(inflater, R.layout.fragment_search_visit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_visit_plan, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchVisitPlanBinding>inflateInternal(inflater, R.layout.fragment_search_visit_plan, null, false, component);
  }

  /**
   * Binds a tree inflated elsewhere, using the default component.
   */
  public static FragmentSearchVisitPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchVisitPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_search_visit_plan, or the result is not of this
    // binding type.
    return (FragmentSearchVisitPlanBinding)bind(component, view, R.layout.fragment_search_visit_plan);
  }
}
