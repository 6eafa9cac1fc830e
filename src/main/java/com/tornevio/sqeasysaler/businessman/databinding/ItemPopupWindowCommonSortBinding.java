/*
 * Gives typed access to one ImageView and two TextViews of item_popup_window_common_sort, plus
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component look up DataBindingUtil's default component and forward to deprecated ones,
 * which hand R.layout.item_popup_window_common_sort to ViewDataBinding.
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

public abstract class ItemPopupWindowCommonSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSortName;

  /**
   * The views must be passed in field declaration order: ivCheck, tvGroupName, tvSortName.
   */
  protected ItemPopupWindowCommonSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvGroupName, TextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvGroupName = tvGroupName;
    this.tvSortName = tvSortName;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is added to
   * root too.
   */
  @NonNull
  public static ItemPopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowCommonSortBinding>inflateInternal(inflater, R.layout.item_popup_window_common_sort, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root LayoutParams in the layout are not resolved.
   */
  @NonNull
  public static ItemPopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupWindowCommonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowCommonSortBinding>inflateInternal(inflater, R.layout.item_popup_window_common_sort, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemPopupWindowCommonSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupWindowCommonSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemPopupWindowCommonSortBinding)bind(component, view, R.layout.item_popup_window_common_sort);
  }
}
