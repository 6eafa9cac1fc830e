/*
 * Exposes the views of item_fulfilled_distribution, one RecyclerView and eight TextViews. Its
 * static entry points either inflate that layout through inflateInternal or wrap an already
 * inflated view through bind. The concrete subclass finds each view by id and passes it to the
 * protected constructor, which stores it in a final field. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_fulfilled_distribution.
 */
public abstract class ItemFulfilledDistributionBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no items until it has both a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The arguments must follow this order. rvLabel is the only RecyclerView, while the eight
   * TextViews could be swapped with nothing to catch it, and they would then show values in the
   * wrong views.
   */
  protected ItemFulfilledDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLabel, TextView tvClientName, TextView tvDistribution,
      TextView tvLabelExchange, TextView tvLabelQuit, TextView tvLabelSell, TextView tvOrderMoney,
      TextView tvOrderNumber, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvClientName = tvClientName;
    this.tvDistribution = tvDistribution;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStoreName = tvStoreName;
  }

  /**
   * For list rows pass the parent with attachToRoot false, so layout parameters come from the
   * parent but the list adds the view itself.
   */
  @NonNull
  public static ItemFulfilledDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilledDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFulfilledDistributionBinding>inflateInternal(inflater, R.layout.item_fulfilled_distribution, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and the layout root's layout_* attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static ItemFulfilledDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilledDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFulfilledDistributionBinding>inflateInternal(inflater, R.layout.item_fulfilled_distribution, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_fulfilled_distribution, because the result
   * is cast to this type.
   */
  public static ItemFulfilledDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFulfilledDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFulfilledDistributionBinding)bind(component, view, R.layout.item_fulfilled_distribution);
  }
}
