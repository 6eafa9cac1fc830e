/*
 * Wraps the item_popup_window_create_order_account_single layout: a payment-method icon, an
 * account name and the BLLinearLayout background around them, all reachable as final fields. The
 * inflate overloads create a new tree from the layout and bind the views. The bind overloads
 * attach to a tree that is already inflated. Each overload without a component argument uses
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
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
import com.noober.background.view.BLLinearLayout;

public abstract class ItemPopupWindowCreateOrderAccountSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayMethod;

  /**
   * A BLLinearLayout, not a plain LinearLayout, so code that casts or replaces this container must
   * keep that type.
   */
  @NonNull
  public final BLLinearLayout llBg;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Assigns each view exactly once. The super call receives the root view and the count of
   * observable fields the binding tracks.
   */
  protected ItemPopupWindowCreateOrderAccountSingleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivPayMethod, BLLinearLayout llBg,
      TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayMethod = ivPayMethod;
    this.llBg = llBg;
    this.tvAccountName = tvAccountName;
  }

  /**
   * Passing a parent lets its layout params apply to the row; attachToRoot decides whether the
   * inflater also adds the row to it.
   */
  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowCreateOrderAccountSingleBinding>inflateInternal(inflater, R.layout.item_popup_window_create_order_account_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowCreateOrderAccountSingleBinding>inflateInternal(inflater, R.layout.item_popup_window_create_order_account_single, null, false, component);
  }

  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component; the result is
    // cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCreateOrderAccountSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here must match the one used by both inflate paths.
    return (ItemPopupWindowCreateOrderAccountSingleBinding)bind(component, view, R.layout.item_popup_window_create_order_account_single);
  }
}
