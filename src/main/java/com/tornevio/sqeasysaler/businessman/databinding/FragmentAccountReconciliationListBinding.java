/*
 * Holds typed references to the eight views of the account reconciliation list layout, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_account_reconciliation_list. Each bind overload ends in ViewDataBinding.bind
 * with the same layout id. The data binding library, not this class, therefore supplies the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which lets callers ignore the component entirely.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the concrete
 * subclass; the protected constructor expects every view already looked up.
 */
public abstract class FragmentAccountReconciliationListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped array rather than from
   * an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views arrive sorted by field name, not by layout position, so a subclass must
   * pass them in exactly this order.
   */
  protected FragmentAccountReconciliationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, DrawerLayout drawerLayout,
      ImageView ivBack, SmartRefreshLayout refresh, EmptySwipeRecyclerView rv, TextView tvAdd,
      TextView tvFilter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent supplies layout params, and when attachToRoot is true the inflated tree is also
   * added to it; this delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step, returning the binding
    // typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_reconciliation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReconciliationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned views carry no parent layout params until a caller
    // adds them to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_reconciliation_list, null, false, component);
  }

  /**
   * Used when the view was inflated elsewhere, for example a root already produced from this
   * layout, so no new inflation happens.
   */
  public static FragmentAccountReconciliationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAccountReconciliationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (FragmentAccountReconciliationListBinding)bind(component, view, R.layout.fragment_account_reconciliation_list);
  }
}
