/*
 * Offers static factories that either inflate item_ptrl_line or bind a view already inflated from
 * it, returning an object that carries the ImageView and TextView fields. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component. It then
 * delegates to the matching deprecated overload, which calls ViewDataBinding's inflateInternal or
 * bind with R.layout.item_ptrl_line. The concrete ItemPtrlLineBindingImpl fills the two fields
 * through the protected constructor.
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
 * Holds one final, non-null field for each view with an id in item_ptrl_line.
 */
public abstract class ItemPtrlLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView tvItemTitle;

  protected ItemPtrlLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemSelect, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelect = ivItemSelect;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ItemPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPtrlLineBinding>inflateInternal(inflater, R.layout.item_ptrl_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtrlLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtrlLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ItemPtrlLineBinding>inflateInternal(inflater, R.layout.item_ptrl_line, null, false, component);
  }

  public static ItemPtrlLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtrlLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPtrlLineBinding)bind(component, view, R.layout.item_ptrl_line);
  }
}
