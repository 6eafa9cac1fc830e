/*
 * Exposes the two share rows of the share-choice popup and the static ways to get a binding for
 * it: inflate a new view tree, or bind one already inflated. Calls without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and pass it on to the deprecated overloads. Those
 * overloads do the work through inflateInternal or the protected bind, keyed by
 * R.layout.module_component_popup_window_how_to_share, and cast the result to this type.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

/**
 * The share choices: WeChat and QQ.
 */
public abstract class ModuleComponentPopupWindowHowToShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQQShare;

  @NonNull
  public final LinearLayout llWeChatShare;

  protected ModuleComponentPopupWindowHowToShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout llQQShare,
      LinearLayout llWeChatShare) {
    // The base class keeps the root and the count of observable fields. The two rows stored next
    // are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llQQShare = llQQShare;
    this.llWeChatShare = llWeChatShare;
  }

  @NonNull
  public static ModuleComponentPopupWindowHowToShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowHowToShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<ModuleComponentPopupWindowHowToShareBinding>inflateInternal(inflater, R.layout.module_component_popup_window_how_to_share, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleComponentPopupWindowHowToShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowHowToShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflate(inflater, null, false): the root is unattached and its layout params have no
    // parent to resolve against.
    return ViewDataBinding.<ModuleComponentPopupWindowHowToShareBinding>inflateInternal(inflater, R.layout.module_component_popup_window_how_to_share, null, false, component);
  }

  public static ModuleComponentPopupWindowHowToShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleComponentPopupWindowHowToShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the share popup layout, because the binding is chosen by that layout
    // id before the cast.
    return (ModuleComponentPopupWindowHowToShareBinding)bind(component, view, R.layout.module_component_popup_window_how_to_share);
  }
}
