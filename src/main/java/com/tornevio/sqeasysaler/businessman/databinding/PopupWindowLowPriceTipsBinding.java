/*
 * Holds final references to the recycler view and two text views of the
 * popup_window_low_price_tips layout. Instances come either from the static inflate methods, which
 * create a new tree, or from bind, which wraps an existing root view. Each overload forwards to
 * ViewDataBinding with this layout id, and those without a component argument use
 * DataBindingUtil's default component. A subclass sets the three references once through the
 * protected constructor.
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

public abstract class PopupWindowLowPriceTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already found in the tree.
   */
  protected PopupWindowLowPriceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupWindowLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowLowPriceTipsBinding>inflateInternal(inflater, R.layout.popup_window_low_price_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container until the caller places the view.
   */
  @NonNull
  public static PopupWindowLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowLowPriceTipsBinding>inflateInternal(inflater, R.layout.popup_window_low_price_tips, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_low_price_tips, because that
   * layout id is passed to the lookup.
   */
  public static PopupWindowLowPriceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowLowPriceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowLowPriceTipsBinding)bind(component, view, R.layout.popup_window_low_price_tips);
  }
}
