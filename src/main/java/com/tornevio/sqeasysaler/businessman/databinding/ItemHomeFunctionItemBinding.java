/*
 * Binds the item_home_function_item layout and exposes an icon, a title TextView and rvRoot, a
 * BLRelativeLayout. ItemHomeFunctionItemBindingImpl in this package extends this class. It passes
 * slot 0 of its mapped views, which is the layout root, as rvRoot. So rvRoot and the binding's
 * root view are the same object. The inflate and bind factories below both lead through
 * ViewDataBinding to that constructor.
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
import com.noober.background.view.BLRelativeLayout;

public abstract class ItemHomeFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLRelativeLayout rvRoot;

  @NonNull
  public final TextView tvFunctionNAme;

  protected ItemHomeFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, BLRelativeLayout rvRoot, TextView tvFunctionNAme) {
    // The parameter order is ivIcon, rvRoot, tvFunctionNAme. ItemHomeFunctionItemBindingImpl
    // passes bindings[1], bindings[0] and bindings[2] in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvRoot = rvRoot;
    this.tvFunctionNAme = tvFunctionNAme;
  }

  @NonNull
  public static ItemHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which is null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload inflates item_home_function_item and returns the binding for its root.
    return ViewDataBinding.<ItemHomeFunctionItemBinding>inflateInternal(inflater, R.layout.item_home_function_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout parameters are inherited from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemHomeFunctionItemBinding>inflateInternal(inflater, R.layout.item_home_function_item, null, false, component);
  }

  public static ItemHomeFunctionItemBinding bind(@NonNull View view) {
    // The view passed in is expected to be the layout root, the same view later exposed as rvRoot.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_home_function_item, because the lookup
    // uses that layout id.
    return (ItemHomeFunctionItemBinding)bind(component, view, R.layout.item_home_function_item);
  }
}
