/*
 * Gives typed access to three views of the received money statistics layout, a back ImageView, a
 * SmartRefreshLayout and a RecyclerView, and builds the binding by inflating that layout or by
 * wrapping an existing view. All inflate overloads end in ViewDataBinding.inflateInternal and both
 * bind overloads end in ViewDataBinding.bind, each with the same layout resource id. Overloads
 * that lack a component use DataBindingUtil.getDefaultComponent().
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass locates the three views and passes them to the constructor.
 */
public abstract class ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Fields are assigned once here and stay fixed for the binding's lifetime; a subclass must pass
   * the views in the order ivBack, refresh, rv.
   */
  protected ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refresh,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_received_money_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_received_money_statistics, null, false, component);
  }

  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds, and the cast relies on that class
    // being this type.
    return (ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding)bind(component, view, R.layout.module_businessman_fragment_received_money_statistics);
  }
}
