/*
 * Provides typed access to the two views of item_select_delivery, an ImageView and a TextView, via
 * final fields set by the protected constructor. The inflate overloads create the tree from the
 * layout, with or without a parent, and the bind overloads wrap an existing root. Every
 * component-free overload looks up DataBindingUtil's default component and calls its deprecated
 * counterpart, which passes R.layout.item_select_delivery to ViewDataBinding.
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

public abstract class ItemSelectDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemDeliveryName;

  protected ItemSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvItemDeliveryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvItemDeliveryName = tvItemDeliveryName;
  }

  @NonNull
  public static ItemSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDeliveryBinding>inflateInternal(inflater, R.layout.item_select_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not turn the layout root's layout_width and
    // layout_height into layout params, so the root has none until it is added to a container.
    return ViewDataBinding.<ItemSelectDeliveryBinding>inflateInternal(inflater, R.layout.item_select_delivery, null, false, component);
  }

  public static ItemSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDeliveryBinding)bind(component, view, R.layout.item_select_delivery);
  }
}
