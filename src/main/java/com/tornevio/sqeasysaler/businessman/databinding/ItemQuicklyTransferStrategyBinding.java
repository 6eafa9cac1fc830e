/*
 * Declares a handle for item_quickly_transfer_strategy that exposes no child views, only the root
 * that ViewDataBinding keeps. Callers create it through the static inflate or bind methods. Each
 * of these funnels into ViewDataBinding with the layout id
 * R.layout.item_quickly_transfer_strategy, and the library maps that id to the implementing
 * subclass. The constructor forwards everything unchanged to ViewDataBinding.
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

/**
 * Binding for item_quickly_transfer_strategy. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class ItemQuicklyTransferStrategyBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this. The implementation passes 0 local fields.
   */
  protected ItemQuicklyTransferStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemQuicklyTransferStrategyBinding>inflateInternal(inflater, R.layout.item_quickly_transfer_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuicklyTransferStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<ItemQuicklyTransferStrategyBinding>inflateInternal(inflater, R.layout.item_quickly_transfer_strategy, null, false, component);
  }

  public static ItemQuicklyTransferStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuicklyTransferStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_quickly_transfer_strategy.
    return (ItemQuicklyTransferStrategyBinding)bind(component, view, R.layout.item_quickly_transfer_strategy);
  }
}
