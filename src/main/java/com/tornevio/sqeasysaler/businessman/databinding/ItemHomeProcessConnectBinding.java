/*
 * Binds the item_home_process_connect layout, whose one exposed view is the image view ivConnect.
 * The static inflate overloads build the view tree from the layout resource, and the bind
 * overloads wrap a root view that already exists. The shorter overloads supply DataBindingUtil's
 * default component and forward to the fuller ones. All paths reach ViewDataBinding, which creates
 * the concrete subclass and hands ivConnect to the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemHomeProcessConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnect;

  protected ItemHomeProcessConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field set once here. It refers to the same image view for as long as the binding
    // exists.
    this.ivConnect = ivConnect;
  }

  @NonNull
  public static ItemHomeProcessConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. The attach flag decides whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_home_process_connect. Only the parent, the attach flag and the
    // component vary.
    return ViewDataBinding.<ItemHomeProcessConnectBinding>inflateInternal(inflater, R.layout.item_home_process_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProcessConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view has no container layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result stays detached.
    return ViewDataBinding.<ItemHomeProcessConnectBinding>inflateInternal(inflater, R.layout.item_home_process_connect, null, false, component);
  }

  public static ItemHomeProcessConnectBinding bind(@NonNull View view) {
    // Meant for an existing view whose tree came from item_home_process_connect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeProcessConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view belongs to this layout, because the lookup uses its
    // resource id.
    return (ItemHomeProcessConnectBinding)bind(component, view, R.layout.item_home_process_connect);
  }
}
