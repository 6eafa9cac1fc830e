/*
 * Holds typed references to the eight child views of the item_today_visited layout, including a
 * nested RecyclerView, so callers fill an item without findViewById. The fields are final and set
 * once by the protected constructor, which a concrete subclass calls with the views in parameter
 * order. The static inflate and bind overloads supply the default component when none is given and
 * route to the base class with the fixed layout id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemTodayVisitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llEnd;

  /**
   * A list nested inside each item; it shows nothing until a caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView rvVisitItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  protected ItemTodayVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivCall, LinearLayout llEnd, RecyclerView rvVisitItem,
      TextView tvAddress, TextView tvCustomerName, TextView tvDate, TextView tvDistance) {
    // Arguments are positional, and four of them are TextViews, so a subclass passing two of those
    // swapped would still compile yet fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivCall = ivCall;
    this.llEnd = llEnd;
    this.rvVisitItem = rvVisitItem;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ItemTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent; for rows of a RecyclerView
    // pass false and let the adapter attach it.
    return ViewDataBinding.<ItemTodayVisitedBinding>inflateInternal(inflater, R.layout.item_today_visited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTodayVisitedBinding>inflateInternal(inflater, R.layout.item_today_visited, null, false, component);
  }

  public static ItemTodayVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodayVisitedBinding)bind(component, view, R.layout.item_today_visited);
  }
}
