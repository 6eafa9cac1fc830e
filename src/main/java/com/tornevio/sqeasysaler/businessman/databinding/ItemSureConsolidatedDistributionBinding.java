/*
 * Creates and attaches the binding object for the item_sure_consolidated_distribution layout; this
 * class declares no child-view fields, so only the root is reachable through the base class. Each
 * inflate overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which passes the fixed layout id to
 * ViewDataBinding.inflateInternal. bind follows the same two-step route, ending in the base
 * class's bind and a cast to this type.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSureConsolidatedDistributionBinding extends ViewDataBinding {
  protected ItemSureConsolidatedDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight through; the subclass in this package supplies zero
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSureConsolidatedDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSureConsolidatedDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSureConsolidatedDistributionBinding>inflateInternal(inflater, R.layout.item_sure_consolidated_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSureConsolidatedDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSureConsolidatedDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no container's layout
    // parameters are applied to it during inflation.
    return ViewDataBinding.<ItemSureConsolidatedDistributionBinding>inflateInternal(inflater, R.layout.item_sure_consolidated_distribution, null, false, component);
  }

  public static ItemSureConsolidatedDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSureConsolidatedDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemSureConsolidatedDistributionBinding)bind(component, view, R.layout.item_sure_consolidated_distribution);
  }
}
