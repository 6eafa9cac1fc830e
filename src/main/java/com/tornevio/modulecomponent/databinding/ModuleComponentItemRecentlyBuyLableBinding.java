/*
 * Gives typed access to the recently-bought label layout and its one text view. Both public
 * inflate signatures funnel into deprecated overloads, which inflate the layout resource through
 * ViewDataBinding.inflateInternal. The bind methods wrap an existing tree instead. The concrete
 * subclass finds the text view and passes it to the protected constructor, which is the sole place
 * the field is set.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The recently-bought label.
 */
public abstract class ModuleComponentItemRecentlyBuyLableBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view throughout.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed fields.
   */
  protected ModuleComponentItemRecentlyBuyLableBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Uses the default component. When attachToRoot is true, LayoutInflater needs a non-null root to
   * attach the tree to.
   */
  @NonNull
  public static ModuleComponentItemRecentlyBuyLableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemRecentlyBuyLableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemRecentlyBuyLableBinding>inflateInternal(inflater, R.layout.module_component_item_recently_buy_lable, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root gets no layout params from one.
   */
  @NonNull
  public static ModuleComponentItemRecentlyBuyLableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentItemRecentlyBuyLableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentItemRecentlyBuyLableBinding>inflateInternal(inflater, R.layout.module_component_item_recently_buy_lable, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ModuleComponentItemRecentlyBuyLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base class result to this type.
   */
  @Deprecated
  public static ModuleComponentItemRecentlyBuyLableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentItemRecentlyBuyLableBinding)bind(component, view, R.layout.module_component_item_recently_buy_lable);
  }
}
