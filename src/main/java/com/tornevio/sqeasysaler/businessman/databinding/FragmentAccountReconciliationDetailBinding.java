/*
 * Abstract data-binding base for the fragment_account_reconciliation_detail layout. It exposes
 * seven of that layout's views as final fields, including an EmptySwipeRecyclerView inside a
 * SmartRefreshLayout and two BLTextView widgets. Static inflate overloads inflate that layout, and
 * bind overloads wrap an existing tree. Every factory passes the same layout id to
 * ViewDataBinding, which builds the concrete subclass, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountReconciliationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final BLTextView tvCollectMoney;

  @NonNull
  public final BLTextView tvReconciliationConfirmation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the seven views a subclass resolves from the inflated tree. The fields are final, so
   * each one stays fixed for the binding's lifetime, and each NonNull field relies on that view
   * existing in the layout.
   */
  protected FragmentAccountReconciliationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, SmartRefreshLayout refresh,
      EmptySwipeRecyclerView rv, BLTextView tvCollectMoney,
      BLTextView tvReconciliationConfirmation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.refresh = refresh;
    this.rv = rv;
    this.tvCollectMoney = tvCollectMoney;
    this.tvReconciliationConfirmation = tvReconciliationConfirmation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAccountReconciliationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root acts as the parent only when attachToRoot is
    // true; otherwise it just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_account_reconciliation_detail. The layout id, not the generic
    // parameter, decides which binding class is returned.
    return ViewDataBinding.<FragmentAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.fragment_account_reconciliation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountReconciliationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentAccountReconciliationDetailBinding>inflateInternal(inflater, R.layout.fragment_account_reconciliation_detail, null, false, component);
  }

  @NonNull
  public static FragmentAccountReconciliationDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_account_reconciliation_detail.
    return (FragmentAccountReconciliationDetailBinding)bind(component, view, R.layout.fragment_account_reconciliation_detail);
  }
}
