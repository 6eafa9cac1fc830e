/*
 * Declares the typed handle for item_quickly_transfer_detail. The subclass constructor sets the
 * two public view fields once, and the static methods are how callers obtain an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind. The data binding library picks the concrete class from
 * that layout id.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_quickly_transfer_detail.
 */
public abstract class ItemQuicklyTransferDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The implementation
   * passes 0 because it tracks none.
   */
  protected ItemQuicklyTransferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQuicklyTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuicklyTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view. With true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<ItemQuicklyTransferDetailBinding>inflateInternal(inflater, R.layout.item_quickly_transfer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuicklyTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuicklyTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemQuicklyTransferDetailBinding>inflateInternal(inflater, R.layout.item_quickly_transfer_detail, null, false, component);
  }

  public static ItemQuicklyTransferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuicklyTransferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_quickly_transfer_detail, because the
    // library chooses the binding class by layout id.
    return (ItemQuicklyTransferDetailBinding)bind(component, view, R.layout.item_quickly_transfer_detail);
  }
}
