/*
 * Declares the image and text views of the add item layout and the static factories that inflate
 * it or bind an existing view. All inflate overloads reach ViewDataBinding.inflateInternal with
 * the same layout resource. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores the two views as given, so which
 * view lands in which field depends on the subclass.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLImageView;

/**
 * 新增 AdapterItem 样式
 */
public abstract class ModuleCommonItemSelectCommonAddInputViewBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  /**
   * ivAdd comes before tvAdd, and subclasses pass the views in that positional order.
   */
  protected ModuleCommonItemSelectCommonAddInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivAdd, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ModuleCommonItemSelectCommonAddInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is added to root; when false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonAddInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleCommonItemSelectCommonAddInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_add_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectCommonAddInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectCommonAddInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the item is inflated detached with no parent layout
    // parameters.
    return ViewDataBinding.<ModuleCommonItemSelectCommonAddInputViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_common_add_input_view, null, false, component);
  }

  public static ModuleCommonItemSelectCommonAddInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectCommonAddInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the untyped bind result is cast
    // to this class.
    return (ModuleCommonItemSelectCommonAddInputViewBinding)bind(component, view, R.layout.module_common_item_select_common_add_input_view);
  }
}
