/*
 * Offers static inflate and bind factories for item_ptype_attrs_view that return an object
 * carrying tvContent and tvTitle. The overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.item_ptype_attrs_view to ViewDataBinding's inflateInternal or bind. The protected
 * constructor takes the views in the order tvContent, tvTitle, and a subclass must follow that
 * order.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_ptype_attrs_view.
 */
public abstract class ItemPtypeAttrsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemPtypeAttrsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPtypeAttrsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtypeAttrsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<ItemPtypeAttrsViewBinding>inflateInternal(inflater, R.layout.item_ptype_attrs_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtypeAttrsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtypeAttrsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPtypeAttrsViewBinding>inflateInternal(inflater, R.layout.item_ptype_attrs_view, null, false, component);
  }

  public static ItemPtypeAttrsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtypeAttrsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the result to item_ptype_attrs_view, so the cast holds only
    // for views inflated from that layout.
    return (ItemPtypeAttrsViewBinding)bind(component, view, R.layout.item_ptype_attrs_view);
  }
}
