/*
 * Abstract binding for the consolidated detail quantity layout, exposing its RecyclerView and its
 * SmartRefreshLayout. The inflate overloads build the view tree from that layout resource and
 * return the binding. The bind overloads create one for a view that already exists. Every overload
 * without a component argument passes the default binding component to its deprecated counterpart.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConsolidatedDetailQtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the two views once; because the fields are final, a binding always refers to the views
   * it was built with.
   */
  protected FragmentConsolidatedDetailQtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, and the layout id is what ties this class to its
    // resource.
    return ViewDataBinding.<FragmentConsolidatedDetailQtyBinding>inflateInternal(inflater, R.layout.fragment_consolidated_detail_qty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentConsolidatedDetailQtyBinding>inflateInternal(inflater, R.layout.fragment_consolidated_detail_qty, null, false, component);
  }

  public static FragmentConsolidatedDetailQtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsolidatedDetailQtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being of this class.
    return (FragmentConsolidatedDetailQtyBinding)bind(component, view, R.layout.fragment_consolidated_detail_qty);
  }
}
