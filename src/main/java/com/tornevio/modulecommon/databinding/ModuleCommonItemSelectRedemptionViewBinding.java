/*
 * Gives typed access to the redemption agreement row's check icon and its two text views, created
 * by inflating the row layout or by wrapping an already inflated root. The short inflate and bind
 * overloads fill in the default binding component and delegate to the deprecated overloads, which
 * call the ViewDataBinding base with this row's layout id. A subclass supplies the three views
 * through the protected constructor.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

/**
 * A redemption agreement row: agreement name and number with its check icon.
 */
public abstract class ModuleCommonItemSelectRedemptionViewBinding extends ViewDataBinding {
  /**
   * Its image is swapped between checked and unchecked icons by the row's binder.
   */
  @NonNull
  public final ImageView ivHasSelected;

  @NonNull
  public final TextView tvAgreementName;

  @NonNull
  public final TextView tvAgreementNumber;

  /**
   * The three views arrive in the order icon, name, number, and subclasses must pass them that
   * way.
   */
  protected ModuleCommonItemSelectRedemptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHasSelected, TextView tvAgreementName,
      TextView tvAgreementNumber) {
    // The base must be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHasSelected = ivHasSelected;
    this.tvAgreementName = tvAgreementName;
    this.tvAgreementNumber = tvAgreementNumber;
  }

  /**
   * The default component is looked up on each call, not cached here.
   */
  @NonNull
  public static ModuleCommonItemSelectRedemptionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent straight away; false leaves the adding to the
    // caller, as RecyclerView rows need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectRedemptionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic argument types the result.
    return ViewDataBinding.<ModuleCommonItemSelectRedemptionViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_redemption_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonItemSelectRedemptionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so inflation takes the no-parent path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonItemSelectRedemptionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the returned root is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ModuleCommonItemSelectRedemptionViewBinding>inflateInternal(inflater, R.layout.module_common_item_select_redemption_view, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout with the default component.
   */
  public static ModuleCommonItemSelectRedemptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemSelectRedemptionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns the general type.
    return (ModuleCommonItemSelectRedemptionViewBinding)bind(component, view, R.layout.module_common_item_select_redemption_view);
  }
}
