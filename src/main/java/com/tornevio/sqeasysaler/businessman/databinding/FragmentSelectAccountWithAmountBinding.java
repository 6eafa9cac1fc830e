/*
 * Gives typed, final-field access to the eleven id'd views of the
 * fragment_select_account_with_amount layout, so callers never look views up by id. The static
 * inflate overloads create the view tree from that layout and return its binding, while the bind
 * overloads wrap a view tree that was already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take the
 * component as Object, and those hand off to ViewDataBinding. Each view field is assigned once, in
 * the constructor, and is never changed afterwards.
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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectAccountWithAmountBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive in alphabetical order of field name, not in their order in the layout, so a
   * subclass must match each argument to the parameter of the same type and name. _localFieldCount
   * tells ViewDataBinding how many observable-field listener slots to reserve.
   */
  protected FragmentSelectAccountWithAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack, BLImageView ivCancelSearch,
      ImageView ivSearch, SmartRefreshLayout refreshLayout, RelativeLayout rlBottom,
      EmptySwipeRecyclerView rv, TextView tvCancel, BLTextView tvSubmit, TextView tvTitle,
      TextView tvTotalPrice) {
    // Java requires the super call first; it records the component and root view before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentSelectAccountWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever the app set with setDefaultComponent,
    // or null if it set nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_account_with_amount, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAccountWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout params, and the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.<FragmentSelectAccountWithAmountBinding>inflateInternal(inflater, R.layout.fragment_select_account_with_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAccountWithAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_account_with_amount, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAccountWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSelectAccountWithAmountBinding>inflateInternal(inflater, R.layout.fragment_select_account_with_amount, null, false, component);
  }

  public static FragmentSelectAccountWithAmountBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAccountWithAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that DataBindingUtil creates for this view. The cast
    // relies on that class extending this type.
    return (FragmentSelectAccountWithAmountBinding)bind(component, view, R.layout.fragment_select_account_with_amount);
  }
}
